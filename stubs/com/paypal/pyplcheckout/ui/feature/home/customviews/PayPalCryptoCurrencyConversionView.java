// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCryptoCurrencyConversionView) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalCryptoCurrencyConversionView {
    public static void a(Object a0, Object a1, Object a2) {
    }

    public static void b(Object a0, Object a1, Object a2) {
    }

    public static void c(Object a0, Object a1, Object a2) {
    }

    public static void d(Object a0, Object a1, Object a2) {
    }

    public static void e(Object a0, Object a1) {
    }

    public static void f(Object a0, Object a1, Object a2) {
    }

    public static void g(Object a0, Object a1, Object a2) {
    }

    public static void h(Object a0, Object a1) {
    }
}
