// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

public class PayPalBillingAgreementsInfoHeader {
    public static void b(Object a0, Object a1) {
    }

    public static void c(Object a0, Object a1) {
    }

    public static void d(Object a0, Object a1) {
    }

    public static void f(Object a0, Object a1) {
    }
}
