// Compile-only stand-in for an SDK internal (com.applovin.impl.mediation.g_2) that only the library branches of merged classes reach.
package com.applovin.impl.mediation;

import android.app.Activity;

public class g_2 {
    public static String c(Object a0) {
        return "";
    }

    public static void k(Object a0) {
    }

    public static void t(Object a0, Object a1) {
    }

    public static void m(g_2 target, com.applovin.impl.ge_2 ad, Activity activity) {
    }
}
