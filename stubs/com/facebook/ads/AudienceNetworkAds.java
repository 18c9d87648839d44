// Stand-in for Facebook Audience Network's initialiser.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {}

    public static void initialize(Context context) {
        Log.i("Stubs", "Facebook Audience Network initialised");
    }

    /**
     * This is always true, even before initialize, unlike the SDK.
     */
    public static boolean isInitialized(Context context) { return true; }
}
