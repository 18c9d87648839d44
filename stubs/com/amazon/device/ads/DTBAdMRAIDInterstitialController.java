// Compile-only stand-in for an SDK internal (com.amazon.device.ads.DTBAdMRAIDInterstitialController) that only the library branches of merged classes reach.
package com.amazon.device.ads;

public class DTBAdMRAIDInterstitialController {
    public static void e(Object a0) {
    }

    public static void g(Object a0) {
    }
}
