// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressReviewView) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.view.View;

public class PayPalNewShippingAddressReviewView {
    public static void k(PayPalNewShippingAddressReviewView target, View view) {
    }
}
