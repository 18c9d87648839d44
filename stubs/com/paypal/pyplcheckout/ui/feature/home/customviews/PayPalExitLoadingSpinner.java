// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExitLoadingSpinner) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalExitLoadingSpinner {
    public static void a(Object a0, Object a1, Object a2) {
    }

    public static void c(Object a0, Object a1, Object a2) {
    }
}
