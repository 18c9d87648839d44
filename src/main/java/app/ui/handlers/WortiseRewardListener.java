package app.ui.handlers;

import com.cynotia.data.model.episode.LatestEpisodes;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

/**
 * The Wortise rewarded ad before a latest episode (PlayerOrAdClickListener): once the ad is closed the next one
 * loads and the episode plays; the other ad events change nothing.
 */
public final class WortiseRewardListener implements RewardedAd.Listener {
    public final CastQueueHost.EpisodeAdapterBinder binder;
    public final LatestEpisodes episode;
    public final int index;

    public WortiseRewardListener(CastQueueHost.EpisodeAdapterBinder binder, LatestEpisodes episode, int index) {
        this.binder = binder;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void onRewardedDismissed(RewardedAd ad) {
        binder.host.wortiseRewardedAd.loadAd();
        binder.playEpisode(episode, index);
    }

    @Override
    public void onRewardedClicked(RewardedAd ad) {
    }

    @Override
    public void onRewardedCompleted(RewardedAd ad, Reward reward) {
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
