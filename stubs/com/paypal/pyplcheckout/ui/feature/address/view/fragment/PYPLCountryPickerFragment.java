// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.address.view.fragment.PYPLCountryPickerFragment) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.address.view.fragment;

public class PYPLCountryPickerFragment {
    public static void j(Object a0, Object a1) {
    }
}
