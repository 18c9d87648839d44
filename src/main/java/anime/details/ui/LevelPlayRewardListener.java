/*
 * Rewarded-video listener for one episode row. When the ad grants its reward, the episode is
 * either resolved for playback at its position or handed to EpisodeAdapter.startDownload, chosen
 * by the flag fixed at construction. Every other ad event, including show failure and
 * unavailability, does nothing, so in those cases neither playback nor download starts.
 */
package anime.details.ui;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import app.media.response.Episode;

public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    /**
     * True selects playback, false selects download.
     */
    public final boolean rewardEnabled;
    public final Episode episode;
    /**
     * Adapter position passed to resolvePlaybackSource; the download path does not use it.
     */
    public final int position;

    public LevelPlayRewardListener(EpisodeAdapter.EpisodeViewHolder holder, boolean rewardEnabled, Episode episode, int position) {
        this.holder = holder;
        this.rewardEnabled = rewardEnabled;
        this.episode = episode;
        this.position = position;
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
    public final void onAdClosed(AdInfo adInfo) {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        boolean isRewardEnabled = rewardEnabled;
        Episode episode = this.episode;
        EpisodeAdapter.EpisodeViewHolder holder = this.holder;
        if (isRewardEnabled) {
            holder.resolvePlaybackSource(episode, this.position);
        } else {
            EpisodeAdapter.startDownload(holder.adapter, episode);
        }
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
    public final void onAdUnavailable() {
    }
}
