// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.common.events.Events;

public class MainPaysheetViewModel {
    public static void A(Object a0, Object a1, Object a2) {
    }

    public static void B(Object a0, Object a1, Object a2) {
    }

    public static void c(Object a0, Object a1, Object a2) {
    }

    public static void d(Object a0, Object a1, Object a2) {
    }

    public static void e(Object a0, Object a1, Object a2) {
    }

    public static void g(Object a0, Object a1, Object a2) {
    }

    public static void h(Object a0, Object a1, Object a2) {
    }

    public static void j(Object a0, Object a1, Object a2) {
    }

    public static void k(Object a0, Object a1, Object a2) {
    }

    public static void l(Object a0, Object a1, Object a2) {
    }

    public static void m(Object a0, Object a1, Object a2) {
    }

    public static void r(Object a0, Object a1, Object a2) {
    }

    public static void s(Object a0, Object a1, Object a2) {
    }

    public static void y(Object a0, Object a1, Object a2) {
    }

    public static void w(Events target, Status status) {
    }

    public static void f(Events target, Status status) {
    }
}
