// Stand-in for AppLovin MAX's interstitial: a non-empty unit id is ready at once; shown, it reports displayed then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends MaxFullscreenAd<MaxAdListener> {
    public MaxInterstitialAd(String adUnitId, Activity activity) { super(adUnitId); }
}
