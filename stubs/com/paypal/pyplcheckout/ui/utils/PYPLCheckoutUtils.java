// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.utils.PYPLCheckoutUtils) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.utils;

public class PYPLCheckoutUtils {
    public static void f(Object a0, Object a1, Object a2) {
    }
}
