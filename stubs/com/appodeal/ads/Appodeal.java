// Stand-in for the Appodeal SDK: initialised with a non-empty app key, its interstitial and rewarded
// video load at once; shown, they report shown, (rewarded) finished, then closed.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.appodeal.ads.initializing.ApdInitializationError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int REWARDED_VIDEO = 128;

    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    private static int loadedTypes;

    private Appodeal() {}

    static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    public static void initialize(Context context, String appKey, int adTypes) {
        initialize(context, appKey, adTypes, null);
    }

    /**
     * No network load happens: a non-empty key marks adTypes loaded at once, and the load
     * callbacks fire on the next main-looper turn, where Appodeal fetches ads first.
     */
    public static void initialize(Context context, String appKey, int adTypes, ApdInitializationCallback callback) {
        Log.i("Stubs", "Appodeal initialised");
        boolean ok = appKey != null && !appKey.isEmpty();
        if (ok) loadedTypes |= adTypes;
        post(() -> {
            if (callback != null) {
                List<ApdInitializationError> errors = ok ? Collections.emptyList() : new ArrayList<>(Collections.singletonList(new ApdInitializationError("empty app key")));
                callback.onInitializationFinished(errors);
            }
            if ((adTypes & INTERSTITIAL) != 0 && interstitialCallbacks != null) {
                if (ok) interstitialCallbacks.onInterstitialLoaded(false);
                else interstitialCallbacks.onInterstitialFailedToLoad();
            }
            if ((adTypes & REWARDED_VIDEO) != 0 && rewardedVideoCallbacks != null) {
                if (ok) rewardedVideoCallbacks.onRewardedVideoLoaded(false);
                else rewardedVideoCallbacks.onRewardedVideoFailedToLoad();
            }
        });
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) { interstitialCallbacks = callbacks; }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) { rewardedVideoCallbacks = callbacks; }

    public static boolean isLoaded(int adTypes) { return (loadedTypes & adTypes) != 0; }

    /**
     * The reward is always 1 "reward" here rather than the placement's configured reward; with
     * both type bits set, only the rewarded path runs.
     */
    public static boolean show(Activity activity, int adTypes) {
        boolean ok = isLoaded(adTypes);
        post(() -> {
            if ((adTypes & REWARDED_VIDEO) != 0 && rewardedVideoCallbacks != null) {
                RewardedVideoCallbacks c = rewardedVideoCallbacks;
                if (!ok) { c.onRewardedVideoShowFailed(); return; }
                c.onRewardedVideoShown();
                c.onRewardedVideoFinished(1, "reward");
                c.onRewardedVideoClosed(true);
            } else if ((adTypes & INTERSTITIAL) != 0 && interstitialCallbacks != null) {
                InterstitialCallbacks c = interstitialCallbacks;
                if (!ok) { c.onInterstitialShowFailed(); return; }
                c.onInterstitialShown();
                c.onInterstitialClosed();
            }
        });
        return ok;
    }

    public static void destroy(int adTypes) { loadedTypes &= ~adTypes; }
}
