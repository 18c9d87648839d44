// Compile-only stand-in for an SDK internal (com.amazon.device.ads.DTBAdRequest) that only the library branches of merged classes reach.
package com.amazon.device.ads;

public class DTBAdRequest {
    public static void a(Object a0) {
    }

    public static void c(Object a0) {
    }
}
