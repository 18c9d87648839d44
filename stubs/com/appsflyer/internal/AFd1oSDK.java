// Compile-only stand-in for an SDK internal (com.appsflyer.internal.AFd1oSDK) that only the library branches of merged classes reach.
package com.appsflyer.internal;

public class AFd1oSDK {
    public static void b(AFd1oSDK target, Throwable error, String label) {
    }
}
