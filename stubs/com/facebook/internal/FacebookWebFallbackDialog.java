// Compile-only stand-in for an SDK internal (com.facebook.internal.FacebookWebFallbackDialog) that only the library branches of merged classes reach.
package com.facebook.internal;

public class FacebookWebFallbackDialog {
    public static void d(Object a0) {
    }
}
