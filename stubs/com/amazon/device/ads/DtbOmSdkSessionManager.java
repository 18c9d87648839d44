// Compile-only stand-in for an SDK internal (com.amazon.device.ads.DtbOmSdkSessionManager) that only the library branches of merged classes reach.
package com.amazon.device.ads;

public class DtbOmSdkSessionManager {
    public static void b(Object a0) {
    }

    public static void f(Object a0) {
    }
}
