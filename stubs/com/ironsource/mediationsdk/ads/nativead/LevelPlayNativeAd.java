// Compile-only stand-in for an SDK internal (com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd) that only the library branches of merged classes reach.
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
    public static void d(Object a0, Object a1) {
    }
}
