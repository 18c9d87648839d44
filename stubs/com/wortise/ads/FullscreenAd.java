// Stand-in for what Wortise's interstitial and rewarded ads share: a non-empty ad unit loads at once; shown, it
// reports to the ad's listener.
package com.wortise.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class FullscreenAd<L> {
    private final String adUnitId;
    private L listener;
    private boolean available;

    protected FullscreenAd(String adUnitId) { this.adUnitId = adUnitId; }

    public void setListener(L listener) { this.listener = listener; }

    public boolean isAvailable() { return available; }

    public void loadAd() {
        available = adUnitId != null && !adUnitId.isEmpty();
        boolean ok = available;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) loaded(listener, ok);
        });
    }

    public void showAd() {
        boolean ok = available;
        available = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) shown(listener, ok);
        });
    }

    protected abstract void loaded(L listener, boolean ok);

    protected abstract void shown(L listener, boolean ok);

    public void destroy() { listener = null; }
}
