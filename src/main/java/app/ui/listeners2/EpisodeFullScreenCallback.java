package app.ui.listeners2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.cynotia.ui.seriedetails.EpisodeDetailsActivity;

/**
 * AdMob full-screen callback for the episode screen; it clears the spent rewarded ad whether the
 * show fails or the ad is dismissed.
 */
public final class EpisodeFullScreenCallback extends FullScreenContentCallback {
    public final EpisodeDetailsActivity activity;

    public EpisodeFullScreenCallback(EpisodeDetailsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        activity.rewardedAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The field is cleared before onInterstitialClosed runs, so that handler already sees no
        // ad.
        activity.rewardedAd = null;
        activity.onInterstitialClosed();
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
