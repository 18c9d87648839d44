/*
 * Bridges AppLovin MAX rewarded-ad callbacks to replaying one saved history entry: the public
 * constructor wraps holder.onLoadHistory(history) in a Runnable, and onRewardedVideoCompleted is
 * the only callback that runs it.
 */
package app.handlers;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.cynotia.data.local.entity.History;

/** Replays the history entry once the AppLovin rewarded video has played to its end. */
public class MaxRewardedHistoryListener implements MaxRewardedAdListener {
    /**
     * Read only in onRewardedVideoCompleted; each completion callback runs it once.
     */
    private final Runnable play;

    public MaxRewardedHistoryListener(HistoryFragment.HistoryFragmentHolder holder, History history) {
        this(() -> holder.onLoadHistory(history));
    }

    protected MaxRewardedHistoryListener(Runnable play) {
        // Lets a subclass supply any action in place of the history load; a null fails only when
        // the video completes.
        this.play = play;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // Replay keys off video completion, while onUserRewarded below does nothing.
        play.run();
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
