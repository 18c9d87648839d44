// Compile-only stand-in for an SDK internal (com.amazon.aps.ads.util.ApsMraidHandler) that only the library branches of merged classes reach.
package com.amazon.aps.ads.util;

public class ApsMraidHandler {
    public static void e(ApsMraidHandler target) {
    }
}
