/*
 * Listener for a rewarded ad that acts only when the ad is dismissed. It first asks the adapter's
 * wortiseRewardedAd to load again. Then, depending on startAfterReward, it either resolves the
 * playback source for the episode at index through the view holder, or starts the download through
 * EpisodeAdapter.startDownload. The action runs on dismissal whether or not onRewardedCompleted
 * was called. All other callbacks, including load and show failures, are empty.
 */
package anime.details.ui;

import androidx.annotation.NonNull;

import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

import app.media.response.Episode;

public final class RewardedAdStateListener implements RewardedAd.Listener {

    public final EpisodeAdapter.EpisodeViewHolder parent;
    /**
     * True means play after dismissal; false means download.
     */
    public final boolean startAfterReward;
    public final Episode item;
    public final int index;

    public RewardedAdStateListener(EpisodeAdapter.EpisodeViewHolder parent, boolean startAfterReward, Episode item, int index) {
        this.parent = parent;
        this.startAfterReward = startAfterReward;
        this.item = item;
        this.index = index;
    }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
    }

    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        // Unlike MaxRewardedListener, this reload runs before the episode action rather than after
        // it.
        parent.adapter.wortiseRewardedAd.loadAd();

        if (startAfterReward) {
            // playback from reward
            parent.resolvePlaybackSource(item, index);
        }

        else {
            // download from reward
            EpisodeAdapter.startDownload(parent.adapter, item);
        }
    }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {

    }

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {

    }

    @Override
    public final void onRewardedImpression(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {

    }

    @Override
    public final void onRewardedShown(@NonNull RewardedAd rewardedAd) {

    }
}
