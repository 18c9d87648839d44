/*
 * Reacts to rewarded-ad screen events for the movie details screen. The activity's rewardedAd
 * reference is cleared when the ad is dismissed or fails to show, and a fresh ad is loaded only
 * after a dismissal.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;

public final class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final MovieDetailsActivity activity;

    public AdmobFullScreenCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;

        activity.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // No reload happens here, so after a show failure rewardedAd stays null until
        // loadRewardedAd is called elsewhere.
        activity.rewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad showed the full screen content.
    }

}
