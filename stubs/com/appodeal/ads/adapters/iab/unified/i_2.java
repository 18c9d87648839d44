// Compile-only stand-in for an SDK internal (com.appodeal.ads.adapters.iab.unified.i_2) that only the library branches of merged classes reach.
package com.appodeal.ads.adapters.iab.unified;

public class i_2 {
    public static void a(Object a0, Object a1, Object a2) {
    }
}
