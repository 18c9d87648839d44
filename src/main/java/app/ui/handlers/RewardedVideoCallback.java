/*
 * Appodeal rewarded-video callbacks for a cast holder that act only when a video finishes. The
 * episode is then played with the stored position for series and without it otherwise. All other
 * events are ignored, so a video that is closed, fails to load or fails to show starts no
 * playback.
 */
package app.ui.handlers;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.cynotia.data.model.episode.LatestEpisodes;

public final class RewardedVideoCallback implements RewardedVideoCallbacks {
    public final CastController.CastHolder holder;
    public final String key;
    public final LatestEpisodes episode;
    public final int position;

    public RewardedVideoCallback(CastController.CastHolder holder, String key, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.key = key;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        // The key is matched exactly against serie, so any other value, including a different
        // case, takes the single-argument call. A null key throws here.
        boolean isSeries = key.equals("serie");
        LatestEpisodes episode = this.episode;
        CastController.CastHolder holder = this.holder;
        if (isSeries) {
            holder.playEpisode(episode, position);
        } else {
            holder.playEpisode(episode);
        }
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
