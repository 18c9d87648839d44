/*
 * Clears the activity's interstitialAd reference and calls continueAfterAd when a full-screen
 * interstitial is dismissed or fails to show, so both outcomes continue the same way. The showed
 * event does nothing.
 */
package app.ui.listeners2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

public final class InterstitialCallback extends FullScreenContentCallback {
    public final SerieDetailsActivity activity;

    public InterstitialCallback(SerieDetailsActivity that) {

        this.activity = that;

    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.activity.interstitialAd = null;
        this.activity.continueAfterAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // On a show failure the ad is dropped and the next one is loaded (continueAfterAd).
        this.activity.interstitialAd = null;
        this.activity.continueAfterAd();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
