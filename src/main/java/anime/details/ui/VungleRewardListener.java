/*
 * Play callback for a rewarded ad shown for one episode row. When the ad ends, the episode is
 * resolved for playback at its position or sent to download, chosen by the flag fixed at
 * construction. Another ad is then loaded for the reward placement id from settings. The other
 * callbacks, including onAdRewarded and onError, do nothing.
 */
package anime.details.ui;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.media.response.Episode;

public final class VungleRewardListener implements PlayAdCallback {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final boolean rewardEnabled;
    public final Episode episode;
    public final int position;

    public VungleRewardListener(EpisodeAdapter.EpisodeViewHolder holder, boolean rewardEnabled, Episode episode, int position) {
        this.holder = holder;
        this.rewardEnabled = rewardEnabled;
        this.episode = episode;
        this.position = position;
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void creativeId(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdClick(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdEnd(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdEnd(String str, boolean completed, boolean isCtaClicked) {

        boolean isRewardEnabled = this.rewardEnabled;
        Episode episode = this.episode;
        EpisodeAdapter.EpisodeViewHolder holder = this.holder;
        if (isRewardEnabled) {
            holder.resolvePlaybackSource(episode, this.position);
        } else {
            EpisodeAdapter.startDownload(holder.adapter, episode);
        }

        String nextPlacement = holder.adapter.settingsRepository.getSettings().getVungleRewardPlacementId();
        // Loading here prepares the next rewarded ad; VungleLoadListener ignores the load outcome.
        Vungle.loadAd(nextPlacement, new VungleLoadListener());
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdLeftApplication(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdRewarded(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdStart(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdViewed(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onError(String str, VungleException vungleException) {
    }
}
