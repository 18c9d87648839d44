package app.ui.handlers;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.cynotia.data.model.episode.LatestEpisodes;

/**
 * Listener for handling AppLovin rewarded ad callbacks
 * related to episode playback.
 * <p>
 * Once the rewarded video completes, the selected episode
 * is played using the provided holder.
 */
public final class AppLovinRewardListener2 implements MaxRewardedAdListener {

    public final AdController.AdDismissHolder holder; // Handle episode playback logic
    public final LatestEpisodes episode;                         // Episode to be played after ad completion

    public AppLovinRewardListener2(AdController.AdDismissHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    /**
     * Only completion starts playback; failed loads, failed display and closing the ad early all
     * leave the episode unplayed because those callbacks are empty.
     */
    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // Called when user finishes watching the rewarded video
        // Proceed to play the associated episode
        holder.playEpisode(episode);
    }

    // --- Unused callbacks ---

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
        // Ad started - no action needed
    }

    /**
     * The reward itself is not checked; completion alone decides playback.
     */
    @Override
    public void onUserRewarded(@NonNull MaxAd maxAd, @NonNull MaxReward maxReward) {
        // User has been rewarded - no action needed
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        // Ad has loaded successfully
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        // Ad has been displayed
    }

    /**
     * Closing the ad starts nothing here, so playback depends on onRewardedVideoCompleted having
     * run.
     */
    @Override
    public void onAdHidden(MaxAd maxAd) {
        // Ad has been hidden (user closed it)
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        // Ad was clicked
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        // Ad failed to load
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // Ad failed to display
    }
}
