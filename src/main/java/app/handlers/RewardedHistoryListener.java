package app.handlers;

import com.cynotia.data.local.entity.History;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

/** Replays the history entry once the Wortise rewarded ad is completed. */
public final class RewardedHistoryListener implements RewardedAd.Listener {
    public final HistoryFragment.HistoryFragmentHolder holder;
    public final History history;

    public RewardedHistoryListener(HistoryFragment.HistoryFragmentHolder holder, History history) {
        this.holder = holder;
        this.history = history;
    }

    @Override
    public void onRewardedClicked(RewardedAd ad) {
    }

    @Override
    public void onRewardedCompleted(RewardedAd ad, Reward reward) {
        holder.onLoadHistory(history);
    }

    @Override
    public void onRewardedDismissed(RewardedAd ad) {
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
