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
        // The reference is cleared before continuing, so the dismissed interstitial is not reused.
        this.activity.interstitialAd = null;
        this.activity.continueAfterAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // On a show failure the ad is dropped, but continueAfterAd is not called.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
