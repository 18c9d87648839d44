// Stand-in for what AppLovin MAX's interstitial and rewarded ads share: a non-empty unit id is ready at once; shown,
// it reports displayed, what the ad adds, then hidden.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.StubMax;

public abstract class MaxFullscreenAd<L extends MaxAdListener> {
    private final String adUnitId;
    private L listener;
    private boolean ready;

    MaxFullscreenAd(String adUnitId) { this.adUnitId = adUnitId; }

    public void setListener(L listener) { this.listener = listener; }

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
            shown(listener, ad);
            listener.onAdHidden(ad);
        });
    }

    void shown(L listener, MaxAd ad) {
    }

    public void destroy() { listener = null; }
}
