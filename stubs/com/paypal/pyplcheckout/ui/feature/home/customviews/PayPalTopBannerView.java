// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalTopBannerView {
    public static void e(Object a0, Object a1) {
    }

    public static void f(Object a0, Object a1) {
    }
}
