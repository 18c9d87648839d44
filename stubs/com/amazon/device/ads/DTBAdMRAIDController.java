// Compile-only stand-in for an SDK internal (com.amazon.device.ads.DTBAdMRAIDController) that only the library branches of merged classes reach.
package com.amazon.device.ads;

public class DTBAdMRAIDController {
    public static void a(Object a0) {
    }

    public static void b(Object a0, Object a1) {
    }

    public static void c(Object a0) {
    }
}
