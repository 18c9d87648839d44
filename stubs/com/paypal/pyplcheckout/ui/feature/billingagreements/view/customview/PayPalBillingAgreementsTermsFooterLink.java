// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsFooterLink) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

public class PayPalBillingAgreementsTermsFooterLink {
    public static void a(Object a0, Object a1, Object a2) {
    }
}
