// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.home.adapters.FundingOptionViewHolder) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.home.adapters;

public class FundingOptionViewHolder {
    public static void b(Object a0, Object a1, Object a2) {
    }
}
