// Stand-in for Google Mobile Ads' rewarded ad: shown, it reports showed, reward, then dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;

    RewardedAd(String adUnitId) { this.adUnitId = adUnitId; }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId != null && !adUnitId.isEmpty()) loadCallback.onAdLoaded(new RewardedAd(adUnitId));
            else loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill (empty ad unit id)", "com.google.android.gms.ads"));
        });
    }

    public String getAdUnitId() { return adUnitId; }

    public FullScreenContentCallback getFullScreenContentCallback() { return callback; }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

    /**
     * Nothing is displayed: showed, a fixed reward of 1 of type "reward", then dismissed all run
     * in one posted step, unlike the SDK.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
            if (listener != null) listener.onUserEarnedReward(new RewardItem() {
                @Override
                public int getAmount() { return 1; }

                @Override
                public String getType() { return "reward"; }
            });
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
