// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.utils.DialogMaker) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.utils;

public class DialogMaker {
    public static void j(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
    }

    public static void l(Object a0, Object a1) {
    }

    public interface PositiveClickListener {
        void onPositiveClick(DialogMaker dialogMaker);
    }
}
