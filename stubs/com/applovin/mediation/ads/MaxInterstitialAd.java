// Stand-in for AppLovin MAX's interstitial: a non-empty unit id is ready at once; shown, it reports displayed then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.StubMax;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) { this.adUnitId = adUnitId; }

    public void setListener(MaxAdListener listener) { this.listener = listener; }

    public void loadAd() {
        ready = StubMax.valid(adUnitId);
        boolean ok = ready;
        StubMax.post(() -> {
            if (listener == null) return;
            if (ok) listener.onAdLoaded(StubMax.ad(adUnitId));
            else listener.onAdLoadFailed(adUnitId, StubMax.noFill());
        });
    }

    public boolean isReady() { return ready; }

    public void showAd() {
        if (!ready) return;
        ready = false;
        StubMax.post(() -> {
            if (listener == null) return;
            MaxAd ad = StubMax.ad(adUnitId);
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        });
    }

    public void destroy() { listener = null; }
}
