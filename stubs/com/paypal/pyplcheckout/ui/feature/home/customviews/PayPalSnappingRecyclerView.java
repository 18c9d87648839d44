// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import android.content.Context;

public class PayPalSnappingRecyclerView {
    public static void a(Object a0, Object a1, Object a2) {
    }

    public static void b(Object a0, Object a1, Object a2) {
    }

    public static void f(Object a0, Object a1) {
    }

    public static void l(Object a0, Object a1) {
    }

    public static void p(Object a0, Object a1) {
    }

    public static void e(PayPalSnappingRecyclerView target, DialogMaker dialogMaker) {
    }

    public static void i(PayPalSnappingRecyclerView target, Context context, CardUiModel model) {
    }
}
