// Stand-in for Google Mobile Ads' RewardedAd load callback. onAdLoaded(RewardedAd) hands on to onAdLoaded(Object),
// which some callers override instead (the bridge-method form).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd ad) { onAdLoaded((Object) ad); }

    public void onAdLoaded(Object ad) {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
