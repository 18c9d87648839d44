/*
 * Appodeal rewarded-video callbacks for one episode on the episode details screen. Only the
 * finished event acts: it plays the stored episode on the activity. Every other event, including
 * load or show failure and closing, has an empty body and does nothing.
 */
package app.ui.listeners2;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeRewardedListener implements RewardedVideoCallbacks {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeRewardedListener(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes latestEpisodes) {
        this.activity = episodeDetailsActivity;
        this.episode = latestEpisodes;
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoClicked() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoExpired() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoFinished(double d, String str) {
        int i = EpisodeDetailsActivity.STATE;
        // Playback starts only through this event. A video closed early or never shown leaves the
        // episode unplayed by this listener.
        this.activity.playEpisode(this.episode);
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoShowFailed() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoShown() {
    }
}
