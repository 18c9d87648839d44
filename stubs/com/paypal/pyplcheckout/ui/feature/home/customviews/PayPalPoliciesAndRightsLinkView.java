// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalPoliciesAndRightsLinkView {
    public static void f(Object a0, Object a1, Object a2) {
    }
}
