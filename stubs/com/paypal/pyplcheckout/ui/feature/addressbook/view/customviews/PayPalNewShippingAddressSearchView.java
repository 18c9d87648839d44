// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

public class PayPalNewShippingAddressSearchView {
    public static void c(Object a0, Object a1) {
    }
}
