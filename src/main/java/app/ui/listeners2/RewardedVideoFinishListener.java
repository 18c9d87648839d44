/*
 * Appodeal rewarded-video callbacks that continue an episode action once the video finishes. The
 * startDirectly flag, set at construction, chooses between the source selector and the fragment's
 * openSources. Every other event has an empty body, so a failed load or show, or an early close,
 * continues nothing.
 */
package app.ui.listeners2;

import com.appodeal.ads.RewardedVideoCallbacks;

import app.media.response.Episode;

public final class RewardedVideoFinishListener implements RewardedVideoCallbacks {
    public final DetailsFragment.SourceSelector sourceSelector;
    /**
     * Fixed per listener. It decides which branch onRewardedVideoFinished takes.
     */
    public final boolean startDirectly;
    public final Episode episode;
    /**
     * Used only when startDirectly is true.
     */
    public final int position;

    public RewardedVideoFinishListener(DetailsFragment.SourceSelector sourceSelector, boolean startDirectly, Episode episode, int i) {
        this.sourceSelector = sourceSelector;
        this.startDirectly = startDirectly;
        this.episode = episode;
        this.position = i;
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
        boolean startDirectly = this.startDirectly;
        Episode episode = this.episode;
        DetailsFragment.SourceSelector sourceSelector = this.sourceSelector;
        // When true, the source selector starts the episode at position. When false,
        // DetailsFragment.openSources (the downloads) takes over, and position is not passed to it.
        if (startDirectly) {
            sourceSelector.selectSource(episode, this.position);
        } else {
            DetailsFragment.openSources(sourceSelector.owner, episode);
        }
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
