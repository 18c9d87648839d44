/*
 * Adapts a rewarded ad's listener to two Runnables: finishing the ad runs the completion step,
 * closing it runs the dismissal step, and every other callback does nothing. The public
 * constructor makes completion reload the given history entry through the holder and makes
 * dismissal a no-op, while subclasses can pass their own pair through the protected constructor.
 */
package app.handlers;

import com.cynotia.data.local.entity.History;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

/** Replays the history entry once the Wortise rewarded ad is completed. */
public class RewardedHistoryListener implements RewardedAd.Listener {
    private final Runnable completed;
    private final Runnable dismissed;

    public RewardedHistoryListener(HistoryFragment.HistoryFragmentHolder holder, History history) {
        // The lambda captures holder and history, so the reload waits until onRewardedCompleted
        // fires; closing the ad early only runs the empty dismissal.
        this(() -> holder.onLoadHistory(history), () -> { });
    }

    /** A Wortise rewarded ad whose completion runs one step and whose dismissal runs the other. */
    protected RewardedHistoryListener(Runnable completed, Runnable dismissed) {
        this.completed = completed;
        this.dismissed = dismissed;
    }

    @Override
    public void onRewardedClicked(RewardedAd ad) {
    }

    @Override
    public void onRewardedCompleted(RewardedAd ad, Reward reward) {
        // Only completion runs this step, so a failed load or show never replays the entry.
        completed.run();
    }

    @Override
    public void onRewardedDismissed(RewardedAd ad) {
        dismissed.run();
    }

    @Override
    public void onRewardedFailedToLoad(RewardedAd ad, AdError error) {
    }

    @Override
    public void onRewardedFailedToShow(RewardedAd ad, AdError error) {
    }

    @Override
    public void onRewardedImpression(RewardedAd ad) {
    }

    @Override
    public void onRewardedLoaded(RewardedAd ad) {
    }

    @Override
    public void onRewardedShown(RewardedAd ad) {
    }
}
