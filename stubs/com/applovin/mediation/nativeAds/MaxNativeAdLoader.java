// Stand-in for AppLovin MAX's native ad loader: a non-empty unit id loads a plain "Ad" view.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.StubMax;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }

    public void loadAd() {
        StubMax.post(() -> {
            if (listener == null) return;
            if (StubMax.valid(adUnitId)) listener.onNativeAdLoaded(new MaxNativeAdView(context), StubMax.ad(adUnitId));
            else listener.onNativeAdLoadFailed(adUnitId, StubMax.noFill());
        });
    }

    /**
     * This does nothing in this stub; in MAX it frees the native ad that was loaded.
     */
    public void destroy(MaxAd ad) {}

    public void destroy() { listener = null; }
}
