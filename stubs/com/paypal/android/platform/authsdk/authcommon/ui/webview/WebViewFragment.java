// Compile-only stand-in for an SDK internal (com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment) that only the library branches of merged classes reach.
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

public class WebViewFragment {
    public static void j(Object a0, Object a1) {
    }

    public static void k(Object a0, Object a1) {
    }

    public static void l(Object a0, Object a1) {
    }

    public static void m(Object a0, Object a1) {
    }
}
