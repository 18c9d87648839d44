/*
 * Acts on the end of an Appodeal rewarded video for one episode. When the video finishes, it
 * resolves the episode's playback source at the stored index if rewardFirst is true. Otherwise it
 * starts the episode download through the adapter. Every other callback is empty, so a video that
 * fails, expires or is closed early leads to neither action.
 */
package anime.details.ui;

import app.media.response.Episode;

import com.appodeal.ads.RewardedVideoCallbacks;

public final class AppodealRewardedCallback implements RewardedVideoCallbacks {

    public final EpisodeAdapter.EpisodeViewHolder holder;
    /**
     * True leads to playback resolution and false leads to a download, both only once the video
     * reports finished.
     */
    public final boolean rewardFirst;
    public final Episode source;
    public final int index;

    public AppodealRewardedCallback(EpisodeAdapter.EpisodeViewHolder holder, boolean rewardFirst, Episode source, int index) {
        this.holder = holder;
        this.rewardFirst = rewardFirst;
        this.source = source;
        this.index = index;
    }

    @Override public void onRewardedVideoLoaded(boolean isPrecache) {}
    @Override public void onRewardedVideoFailedToLoad() {}
    @Override public void onRewardedVideoShown() {}
    @Override public void onRewardedVideoShowFailed() {}
    @Override public void onRewardedVideoClicked() {}
    @Override public void onRewardedVideoClosed(boolean debounce) {}
    @Override public void onRewardedVideoExpired() {}

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        if (rewardFirst) {
            holder.resolvePlaybackSource(source, index);
        } else {
            EpisodeAdapter.startDownload(holder.adapter, source);
        }
    }
}
