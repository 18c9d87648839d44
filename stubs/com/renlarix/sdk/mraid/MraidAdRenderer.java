// Compile-only stand-in for an SDK internal (com.renlarix.sdk.mraid.MraidAdRenderer) that only the library branches of merged classes reach.
package com.renlarix.sdk.mraid;

public class MraidAdRenderer {
    public static void c(Object a0, Object a1) {
    }

    public static void e(Object a0) {
    }
}
