// Shared bits of the AppLovin MAX stand-ins: main-looper posting, the loaded ad and the error.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

public final class StubMax {
    private StubMax() {}

    public static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    public static boolean valid(String id) { return id != null && !id.isEmpty(); }

    /**
     * The network name is fixed here; real MAX reports the network that actually served the ad.
     */
    public static MaxAd ad(String adUnitId) {
        return new MaxAd() {
            @Override
            public String getAdUnitId() { return adUnitId; }

            @Override
            public String getNetworkName() { return "AppLovin"; }
        };
    }

    public static MaxError noFill() {
        return new MaxError() {
            @Override
            public int getCode() { return 204; }

            @Override
            public String getMessage() { return "No fill (empty ad unit id)"; }
        };
    }
}
