package app.ui.handlers;

import com.cynotia.data.model.episode.LatestEpisodes;

import app.handlers.RewardedHistoryListener;

/**
 * The Wortise rewarded ad before a latest episode (PlayerOrAdClickListener): once the ad is closed the next one
 * loads and the episode plays; the other ad events change nothing.
 */
public final class WortiseRewardListener extends RewardedHistoryListener {
    public WortiseRewardListener(CastQueueHost.EpisodeAdapterBinder binder, LatestEpisodes episode, int index) {
        super(() -> { }, () -> {
            binder.host.wortiseRewardedAd.loadAd();
            binder.playEpisode(episode, index);
        });
    }
}
