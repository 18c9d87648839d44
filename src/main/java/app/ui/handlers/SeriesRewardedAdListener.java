/*
 * Plays content once a Wortise rewarded ad started from the cast holder is dismissed. It first
 * asks the controller's Wortise ad to load again. Then, for type "serie", it plays a specific
 * episode by index; for any other type, it plays the episode entry alone. The other callbacks are
 * empty.
 */
package app.ui.handlers;

import androidx.annotation.NonNull;

import com.cynotia.data.model.episode.LatestEpisodes;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class SeriesRewardedAdListener implements RewardedAd.Listener {
    public final CastController.CastHolder owner;
    public final String type;
    public final LatestEpisodes episodes;
    /**
     * Used only when type is "serie".
     */
    public final int episodeIndex;

    public SeriesRewardedAdListener(CastController.CastHolder owner, String type, LatestEpisodes episodes, int episodeIndex) {
        this.owner = owner;
        this.type = type;
        this.episodes = episodes;
        this.episodeIndex = episodeIndex;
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
        owner.controller.wortiseAd.loadAd();
        // type.equals throws NullPointerException if type is null. Matching is exact, so "Serie"
        // takes the else branch.
        if (type.equals("serie")) {
            owner.playEpisode(episodes, episodeIndex);
        } else {
            owner.playEpisode(episodes);
        }
    }

    @Override
    public final void onRewardedImpression(@NonNull RewardedAd rewardedAd) {

    }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    }
}
