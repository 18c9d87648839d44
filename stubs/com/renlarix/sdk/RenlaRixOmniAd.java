// Compile-only stand-in for an SDK internal (com.renlarix.sdk.RenlaRixOmniAd) that only the library branches of merged classes reach.
package com.renlarix.sdk;

public class RenlaRixOmniAd {
    public static void c(RenlaRixOmniAd target) {
    }
}
