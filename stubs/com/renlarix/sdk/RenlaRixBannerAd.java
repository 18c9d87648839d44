// Compile-only stand-in for an SDK internal (com.renlarix.sdk.RenlaRixBannerAd) that only the library branches of merged classes reach.
package com.renlarix.sdk;

public class RenlaRixBannerAd {
    public static void b(RenlaRixBannerAd target) {
    }
}
