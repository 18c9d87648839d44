// Compile-only stand-in for an SDK internal (com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment) that only the library branches of merged classes reach.
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

public class OtpPhoneFragment {
    public static void j(Object a0, Object a1) {
    }

    public static void k(Object a0, Object a1) {
    }

    public static void l(Object a0, Object a1) {
    }

    public static void m(Object a0, Object a1) {
    }

    public static void n(Object a0, Object a1) {
    }

    public static void o(Object a0, Object a1) {
    }
}
