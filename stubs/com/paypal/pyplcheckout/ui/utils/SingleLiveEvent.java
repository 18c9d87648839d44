// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.utils.SingleLiveEvent) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.utils;

public class SingleLiveEvent {
    public static void a(Object a0, Object a1) {
    }

    public static void b(Object a0, Object a1, Object a2) {
    }
}
