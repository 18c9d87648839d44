package app.handlers;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.cynotia.data.local.entity.History;

/** Replays the history entry once the AppLovin rewarded video has played to its end. */
public final class MaxRewardedHistoryListener implements MaxRewardedAdListener {
    public final HistoryFragment.HistoryFragmentHolder holder;
    public final History history;

    public MaxRewardedHistoryListener(HistoryFragment.HistoryFragmentHolder holder, History history) {
        this.holder = holder;
        this.history = history;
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
        holder.onLoadHistory(history);
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
