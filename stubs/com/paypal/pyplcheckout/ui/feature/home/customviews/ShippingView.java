// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class ShippingView {
    public static void a(Object a0, Object a1) {
    }

    public static void r(Object a0, Object a1, Object a2) {
    }

    public static void u(Object a0, Object a1, Object a2) {
    }

    public static void w(Object a0, Object a1, Object a2) {
    }
}
