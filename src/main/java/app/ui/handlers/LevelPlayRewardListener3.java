/*
 * Waits for IronSource LevelPlay to report a rewarded video as earned, then asks the episode
 * binder to play the episode and season id it was built with. Only onAdRewarded acts; every other
 * callback, including show failure and unavailability, leaves playback untouched.
 */
package app.ui.handlers;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.cynotia.data.model.episode.LatestEpisodes;

public final class LevelPlayRewardListener3 implements LevelPlayRewardedVideoListener {

    public final CastQueueHost.EpisodeAdapterBinder owner;
    public final LatestEpisodes episode;
    public final int seasonId;

    public LevelPlayRewardListener3(CastQueueHost.EpisodeAdapterBinder owner, LatestEpisodes episode, int seasonId) {
        this.owner = owner;
        this.episode = episode;
        this.seasonId = seasonId;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Playback starts only once the reward is granted, and a new rewarded video load is
        // requested right after, because the ad just shown has been used up.
        this.owner.playEpisode(this.episode, this.seasonId);
        IronSource.loadRewardedVideo();
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public final void onAdUnavailable() {
    }
}
