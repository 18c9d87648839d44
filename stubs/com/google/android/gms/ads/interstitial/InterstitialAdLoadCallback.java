// Stand-in for Google Mobile Ads' InterstitialAd load callback. onAdLoaded(InterstitialAd) hands on to onAdLoaded(Object),
// which some callers override instead (the bridge-method form).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) { onAdLoaded((Object) ad); }

    public void onAdLoaded(Object ad) {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
