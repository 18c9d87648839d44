/*
 * After a Wortise rewarded ad is dismissed, loads the media through the holder method that matches
 * the stored type, then starts loading the next rewarded ad on the holder owner. Only dismissal
 * acts. Completion, clicks, load or show failures, impressions and shows do nothing, so content
 * loads on dismissal whether or not a reward was earned.
 */
package app.ui.handlers;

import androidx.annotation.NonNull;

import com.cynotia.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class RewardedAdListener implements RewardedAd.Listener {
    private final String type;
    private final Media media;
    private final DetailsFragment.FeaturedHolder owner;

    public RewardedAdListener(Media media, String type, DetailsFragment.FeaturedHolder holder) {
        this.owner = holder;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onRewardedClicked(@NonNull RewardedAd ad) {

    }

    @Override
    public void onRewardedCompleted(@NonNull RewardedAd ad, @NonNull Reward reward) {

    }

    @Override
    public void onRewardedDismissed(@NonNull RewardedAd ad) {
        String mediaType = this.type;
        Media media = this.media;
        DetailsFragment.FeaturedHolder holder = this.owner;
        // Exactly four types are accepted; for example "anime" calls loadAnime. An unknown type
        // throws IllegalStateException before the reload line, so no new ad is requested. A null
        // type throws NullPointerException in the switch.
        switch (mediaType) {
            case "movie":
                holder.loadMovie(media);
                break;
            case "serie":
                holder.loadSerie(media);
                break;
            case "anime":
                holder.loadAnime(media);
                break;
            case "streaming":
                holder.loadStreaming(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + mediaType);
        }
        // loadAd runs only after one of the four loaders has returned normally.
        holder.owner.wortiseAd.loadAd();
    }

    @Override
    public void onRewardedFailedToLoad(@NonNull RewardedAd ad, @NonNull AdError error) {

    }

    @Override
    public void onRewardedFailedToShow(@NonNull RewardedAd ad, @NonNull AdError error) {

    }

    @Override
    public void onRewardedImpression(@NonNull RewardedAd ad) {

    }

    @Override
    public void onRewardedLoaded(@NonNull RewardedAd ad) {

    }

    @Override
    public void onRewardedShown(@NonNull RewardedAd ad) {

    }
}
