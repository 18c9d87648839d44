// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardNoFIHeader) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import android.view.View;

public class PayPalAddCardNoFIHeader {
    public static void b(PayPalAddCardNoFIHeader target, View view) {
    }
}
