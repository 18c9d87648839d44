// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.address.view.customview.PayPalCountryPickerHeader) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.address.view.customview;

public class PayPalCountryPickerHeader {
    public static void a(Object a0, Object a1) {
    }
}
