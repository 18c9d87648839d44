// Stand-in for ironSource / LevelPlay: initialised with a non-empty app key, the interstitial loads at
// once; a rewarded video shows for a non-empty placement (opened, rewarded, closed).
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class IronSource {
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER, NATIVE_AD }

    private static String appKey;
    private static boolean interstitialReady;
    private static LevelPlayInterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoListener rewardedListener;

    private IronSource() {}

    static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    static boolean valid(String s) { return s != null && !s.isEmpty(); }

    /**
     * Only the key is kept; the activity and ad units are ignored, whereas the SDK initialises
     * just the listed units.
     */
    public static void init(Activity activity, String key, AD_UNIT... units) {
        Log.i("Stubs", "ironSource initialised");
        appKey = key;
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) { interstitialListener = listener; }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) { rewardedListener = listener; }

    public static void loadInterstitial() {
        interstitialReady = valid(appKey);
        boolean ok = interstitialReady;
        post(() -> {
            if (interstitialListener == null) return;
            if (ok) interstitialListener.onAdReady(new AdInfo());
            else interstitialListener.onAdLoadFailed(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "not initialised"));
        });
    }

    public static boolean isInterstitialReady() { return interstitialReady; }

    public static void showInterstitial(String placementName) {
        showInterstitial();
    }

    public static void showInterstitial(android.app.Activity activity) {
        showInterstitial();
    }

    public static void showInterstitial() {
        boolean ok = interstitialReady;
        interstitialReady = false;
        // Nothing is displayed: opened, show-succeeded and closed fire back to back, whereas the
        // SDK calls onAdClosed when the user dismisses the ad.
        post(() -> {
            LevelPlayInterstitialListener l = interstitialListener;
            if (l == null) return;
            AdInfo info = new AdInfo();
            if (!ok) { l.onAdShowFailed(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "no ad"), info); return; }
            l.onAdOpened(info);
            l.onAdShowSucceeded(info);
            l.onAdClosed(info);
        });
    }

    public static void loadRewardedVideo() {
        post(() -> {
            if (rewardedListener == null) return;
            if (valid(appKey)) rewardedListener.onAdAvailable(new AdInfo());
            else rewardedListener.onAdUnavailable();
        });
    }

    public static void showRewardedVideo() { showRewardedVideo(valid(appKey) ? "DefaultRewardedVideo" : null); }

    public static void showRewardedVideo(String placementName) {
        post(() -> {
            LevelPlayRewardedVideoListener l = rewardedListener;
            if (l == null) return;
            AdInfo info = new AdInfo();
            if (!valid(placementName)) { l.onAdShowFailed(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "no placement"), info); return; }
            // The reward is fixed here; the SDK takes its name and amount from the app's placement
            // settings.
            Placement placement = new Placement(placementName, "reward", 1);
            l.onAdOpened(info);
            l.onAdRewarded(placement, info);
            l.onAdClosed(info);
        });
    }
}
