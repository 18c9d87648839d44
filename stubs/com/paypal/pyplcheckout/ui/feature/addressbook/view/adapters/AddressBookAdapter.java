// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters.AddressBookAdapter) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters;

public class AddressBookAdapter {
    public static class AddressBookAdapterClickListener {
    }

    public static class ItemViewHolder {
        public static void b(Object a0, Object a1, Object a2, Object a3, Object a4) {
        }
    }
}
