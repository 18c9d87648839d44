// Stand-in for Wortise's interstitial: a non-empty ad unit loads at once; shown, it reports shown,
// impression, dismissed.
package com.wortise.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wortise.ads.AdError;

public class InterstitialAd {
    public interface Listener {
        void onInterstitialClicked(InterstitialAd ad);

        void onInterstitialDismissed(InterstitialAd ad);

        void onInterstitialFailedToLoad(InterstitialAd ad, AdError error);

        void onInterstitialFailedToShow(InterstitialAd ad, AdError error);

        void onInterstitialImpression(InterstitialAd ad);

        void onInterstitialLoaded(InterstitialAd ad);

        void onInterstitialShown(InterstitialAd ad);
    }

    private final String adUnitId;
    private Listener listener;
    private boolean available;

    public InterstitialAd(Context context, String adUnitId) { this.adUnitId = adUnitId; }

    public void setListener(Listener listener) { this.listener = listener; }

    public boolean isAvailable() { return available; }

    public void loadAd() {
        available = adUnitId != null && !adUnitId.isEmpty();
        boolean ok = available;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (ok) listener.onInterstitialLoaded(this);
            else listener.onInterstitialFailedToLoad(this, AdError.NO_FILL);
        });
    }

    public void showAd() {
        boolean ok = available;
        available = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (!ok) {
                listener.onInterstitialFailedToShow(this, AdError.NOT_AVAILABLE);
                return;
            }
            listener.onInterstitialShown(this);
            listener.onInterstitialImpression(this);
            listener.onInterstitialDismissed(this);
        });
    }

    public void destroy() { listener = null; }
}
