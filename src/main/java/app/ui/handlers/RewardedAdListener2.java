/*
 * Waits for a Wortise rewarded ad to be dismissed before playing the stored episode. On dismissal,
 * it asks the controller's rewarded ad to load again and then has the owning holder play the
 * episode. Every other callback is empty. So a failure to load or show never starts playback from
 * this listener, and playback does not depend on onRewardedCompleted.
 */
package app.ui.handlers;

import androidx.annotation.NonNull;

import com.cynotia.data.model.episode.LatestEpisodes;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class RewardedAdListener2 implements RewardedAd.Listener {
    public final AdController.AdDismissHolder owner;
    public final LatestEpisodes episodes;

    public RewardedAdListener2(AdController.AdDismissHolder owner, LatestEpisodes episodes) {
        this.owner = owner;
        this.episodes = episodes;
    }

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {

    }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }

    @Override
    public final void onRewardedShown(@NonNull RewardedAd rewardedAd) {

    }


    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {

    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
    }

    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        // The reload is requested first, so a new ad is loading while the episode plays and can be
        // ready for the next gated play.
        owner.controller.rewardedAd.loadAd();
        owner.playEpisode(episodes);
    }

    @Override
    public final void onRewardedImpression(@NonNull RewardedAd rewardedAd) {

    }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    }
}
