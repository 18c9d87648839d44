// Compile-only stand-in for an SDK internal (com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment) that only the library branches of merged classes reach.
package com.paypal.android.platform.authsdk.otplogin.ui.login;

public class OtpLoginFragment {
}
