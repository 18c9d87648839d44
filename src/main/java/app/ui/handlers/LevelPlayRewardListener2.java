package app.ui.handlers;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.cynotia.data.model.episode.LatestEpisodes;

/**
 * Listener for handling LevelPlay rewarded video ad callbacks
 * related to episode playback.
 * <p>
 * Once the rewarded ad is successfully granted to the user,
 * the associated episode is immediately played.
 */
public final class LevelPlayRewardListener2 implements LevelPlayRewardedVideoListener {

    public final AdController.AdDismissHolder holder; // Handles episode playback logic
    public final LatestEpisodes episode;                         // Episode to play after ad completion

    public LevelPlayRewardListener2(AdController.AdDismissHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    /**
     * Playback is tied to the reward event, not to the ad closing; if no reward arrives the
     * episode is never played.
     */
    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Triggered when the user earns the reward
        // Proceed with playing the selected episode
        holder.playEpisode(episode);
    }

    // --- Unused callbacks ---

    @Override
    public void onAdAvailable(AdInfo adInfo) {
        // Called when an ad is available
    }

    @Override
    public void onAdUnavailable() {
        // Called when an ad is not available
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
        // Called when the ad is displayed to the user
    }

    /**
     * A failed show is ignored, so nothing plays and the user sees no message.
     */
    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        // Called when ad fails to display
    }

    /**
     * Closing starts nothing; onAdRewarded alone triggers playback, whether it fires before or
     * after the close.
     */
    @Override
    public void onAdClosed(AdInfo adInfo) {
        // Called after the ad is closed
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
        // Called when the ad is clicked
    }
}
