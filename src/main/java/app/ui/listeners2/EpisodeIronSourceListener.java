/*
 * Holds the episode screen and episode until the rewarded video's callbacks arrive. Only the
 * reward callback acts, starting playback of the held episode. Unavailable, failed-to-show and
 * closed ads play nothing and tell the user nothing.
 */
package app.ui.listeners2;

import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.seriedetails.EpisodeDetailsActivity;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/** Plays the episode once the ironSource rewarded video rewards the user; every other callback is empty. */
public final class EpisodeIronSourceListener implements LevelPlayRewardedVideoListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeIronSourceListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Uses the one-argument playEpisode with no quality url, unlike the resolver path in
        // EpisodeDownloader.
        activity.playEpisode(episode);
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
