// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.conversionrate.customviews;

public class PayPalConversionRateInfoView {
    public static void b(Object a0, Object a1) {
    }

    public static void c(Object a0, Object a1) {
    }

    public static void e(Object a0, Object a1) {
    }
}
