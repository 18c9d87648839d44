/*
 * Listens to an interstitial ad shown before a history entry opens. When the ad finishes loading
 * it is shown at once, and when the user dismisses it the holder loads the stored history entry.
 * onError does nothing, so on a load failure this listener does not open the entry itself.
 */
package app.handlers;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.cynotia.data.local.entity.History;

public final class InterstitialAdCallback implements InterstitialAdListener {
    public final HistoryFragment.HistoryFragmentHolder holder;
    public final InterstitialAd interstitialAd;
    public final History history;

    public InterstitialAdCallback(HistoryFragment.HistoryFragmentHolder historyFragmentHolder, InterstitialAd interstitialAd, History history) {
        this.holder = historyFragmentHolder;
        this.interstitialAd = interstitialAd;
        this.history = history;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // The ad is shown the moment loading completes.
        this.interstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        this.holder.onLoadHistory(this.history);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
