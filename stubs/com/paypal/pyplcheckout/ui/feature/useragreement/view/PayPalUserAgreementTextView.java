// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.useragreement.view.PayPalUserAgreementTextView) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.useragreement.view;

public class PayPalUserAgreementTextView {
    public static void a(Object a0, Object a1) {
    }

    public static void b(Object a0, Object a1) {
    }

    public static void d(Object a0, Object a1) {
    }
}
