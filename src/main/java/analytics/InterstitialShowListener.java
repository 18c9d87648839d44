package analytics;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows the interstitial as soon as it first loads and loads the ad again when its
 * impression is logged.
 */
public final class InterstitialShowListener implements InterstitialAdListener {

    public final InterstitialAd interstitial;
    private boolean shown;
    public InterstitialShowListener(final InterstitialAd interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        // This shows the ad on the first load only; the load started in onLoggingImpression is not shown.
        if (!shown) {
            shown = true;
            interstitial.show();
        }
    }

    @Override
    public void onLoggingImpression(final Ad ad) {
        // Reloading here makes onAdLoaded run again, but the next interstitial is not shown automatically.
        ad.loadAd();
    }

    @Override
    public void onInterstitialDisplayed(final Ad ad) {}

    @Override
    public void onInterstitialDismissed(final Ad ad) {}

    @Override
    public void onAdClicked(final Ad ad) {}

    /**
     * Errors are ignored. There is no retry, so a failed load ends the cycle.
     */
    @Override
    public void onError(final Ad ad, final AdError adError) {}
}
