// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalCurrencyConversionView {
    public static void b(Object a0, Object a1, Object a2) {
    }

    public static void g(Object a0, Object a1, Object a2) {
    }

    public static void k(Object a0, Object a1, Object a2) {
    }

    public static void l(Object a0, Object a1, Object a2) {
    }
}
