// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton$initEvents$4) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

public class PayPalContinueButton$initEvents$4 {
    public static void a(PayPalContinueButton button, View view) {
    }
}
