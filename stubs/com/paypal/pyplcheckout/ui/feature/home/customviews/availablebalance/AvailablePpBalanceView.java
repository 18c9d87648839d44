// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

public class AvailablePpBalanceView {
    public static void g(Object a0, Object a1) {
    }
}
