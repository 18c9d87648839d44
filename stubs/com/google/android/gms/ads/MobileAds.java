// Stand-in for Google Mobile Ads (com.google.android.gms.ads.MobileAds): initialises at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {}

    /**
     * Only logs and posts an empty status here, while the SDK really starts up.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.i("Stubs", "AdMob initialised");
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
        }
    }

    static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    static boolean valid(String id) { return id != null && !id.isEmpty(); }
}
