// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

public class PayPalAddressBookInfoView {
    public static void a(Object a0) {
    }

    public static void e(Object a0, Object a1) {
    }
}
