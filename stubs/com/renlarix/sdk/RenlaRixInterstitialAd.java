// Compile-only stand-in for an SDK internal (com.renlarix.sdk.RenlaRixInterstitialAd) that only the library branches of merged classes reach.
package com.renlarix.sdk;

public class RenlaRixInterstitialAd {
    public static void c(RenlaRixInterstitialAd target) {
    }
}
