/*
 * Reacts to an AppLovin MAX rewarded ad started from a featured details item. When the rewarded
 * video completes, it passes the stored media to the owning holder's loader, chosen by the type
 * string. When the ad is displayed, it asks the fragment's AppLovin ad to load again, so another
 * ad is queued for a later request. The remaining callbacks take no action.
 */
package app.ui.handlers;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.cynotia.data.local.entity.Media;

public final class AppLovinRewardListener implements MaxRewardedAdListener {
    public final DetailsFragment.FeaturedHolder owner;
    public final String type;
    public final Media media;

    public AppLovinRewardListener(Media media, String type, DetailsFragment.FeaturedHolder owner) {
        this.owner = owner;
        this.type = type;
        this.media = media;
    }

    @Override
    public final void onAdLoaded(@NonNull MaxAd ad) {

    }


    @Override
    public final void onAdDisplayed(@NonNull MaxAd ad) {
        // The reload is requested while the current ad is still on screen, so a later rewarded
        // request can find an ad already loading or loaded.
        owner.fragment.appLovinAd.loadAd();
    }


    @Override
    public final void onAdHidden(@NonNull MaxAd ad) {

    }


    @Override
    public final void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {

    }

    @Override
    public final void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
    }

    @Override
    public final void onAdClicked(@NonNull MaxAd ad) {
    }

    @Override
    public final void onRewardedVideoStarted(@NonNull MaxAd ad) {
    }

    @Override
    public final void onRewardedVideoCompleted(@NonNull MaxAd ad) {
        // Loading is triggered here on video completion, not in onUserRewarded, which does
        // nothing. The type must be one of the four exact lowercase keys.
        switch (type) {
            case "streaming":
                owner.loadStreaming(this.media);
                break;
            case "anime":
                owner.loadAnime(this.media);
                break;
            case "movie":
                owner.loadMovie(this.media);
                break;
            case "serie":
                owner.loadSerie(this.media);
                break;
            default:
                // Any other type throws from inside the SDK callback. For example, "series" or
                // "Movie" both fail here.
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override
    public final void onUserRewarded(@NonNull MaxAd ad, @NonNull MaxReward reward) {
    }
}
