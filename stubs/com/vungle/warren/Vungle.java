// Stand-in for the Vungle SDK (com.vungle.warren.Vungle): a non-empty placement loads and plays at once.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vungle.warren.error.VungleException;

/**
 * Vungle without network: callbacks post to the main thread and succeed for any non-empty id.
 */
public final class Vungle {
    private Vungle() {}

    static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    static boolean valid(String id) { return id != null && !id.isEmpty(); }

    public static void init(String appId, Context context, z_2 callback) {
        Log.i("Stubs", "Vungle initialised");
        if (callback == null) return;
        post(() -> {
            if (valid(appId)) callback.onSuccess();
            else callback.a(new VungleException(VungleException.CONFIGURATION_ERROR));
        });
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        loadAd(placementId, null, callback);
    }

    public static void loadAd(String placementId, AdConfig config, LoadAdCallback callback) {
        if (callback == null) return;
        post(() -> {
            if (valid(placementId)) callback.onAdLoad(placementId);
            else callback.onError(placementId, new VungleException(VungleException.PLACEMENT_NOT_FOUND));
        });
    }

    /**
     * True even if nothing was loaded, unlike Vungle, which needs a cached ad.
     */
    public static boolean canPlayAd(String placementId) { return valid(placementId); }

    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        if (callback == null) return;
        post(() -> {
            if (!valid(placementId)) {
                callback.onError(placementId, new VungleException(VungleException.PLACEMENT_NOT_FOUND));
                return;
            }
            callback.onAdStart(placementId);
            callback.onAdViewed(placementId);
            callback.onAdRewarded(placementId);
            callback.onAdEnd(placementId, true, false);
            callback.onAdEnd(placementId);
        });
    }
}
