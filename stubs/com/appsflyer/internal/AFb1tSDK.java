// Compile-only stand-in for an SDK internal (com.appsflyer.internal.AFb1tSDK) that only the library branches of merged classes reach.
package com.appsflyer.internal;

public class AFb1tSDK {
    public static void a(Object a0) {
    }

    public static void e(Object a0) {
    }
}
