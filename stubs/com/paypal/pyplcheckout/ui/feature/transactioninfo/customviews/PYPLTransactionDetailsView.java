// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews.PYPLTransactionDetailsView) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews;

public class PYPLTransactionDetailsView {
    public static void b(Object a0, Object a1) {
    }
}
