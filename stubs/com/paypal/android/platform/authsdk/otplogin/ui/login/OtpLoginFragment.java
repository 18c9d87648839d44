// Compile-only stand-in for an SDK internal (com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment) that only the library branches of merged classes reach.
package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.view.View;

public class OtpLoginFragment {
    public static void m(OtpLoginFragment target, View view) {
    }

    public static void n(OtpLoginFragment target, View view) {
    }

    public static void o(OtpLoginFragment target, View view) {
    }
}
