// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.addcard.view.fragment.PYPLAddCardFragment) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.addcard.view.fragment;

public class PYPLAddCardFragment {
    public static void k(Object a0, Object a1) {
    }
}
