// Compile-only stand-in for an SDK internal (com.amazon.device.ads.DTBAdMRAIDBannerController) that only the library branches of merged classes reach.
package com.amazon.device.ads;

public class DTBAdMRAIDBannerController {
    public static void g(Object a0) {
    }

    public static void i(Object a0) {
    }

    public static void m(Object a0) {
    }

    public static void t(Object a0) {
    }
}
