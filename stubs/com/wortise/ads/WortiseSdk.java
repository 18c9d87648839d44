// Stand-in for the Wortise SDK initialiser.
package com.wortise.ads;

import android.content.Context;
import android.util.Log;

public final class WortiseSdk {
    private WortiseSdk() {}

    public static void initialize(Context context, String appKey) {
        Log.i("Stubs", "Wortise initialised");
    }
}
