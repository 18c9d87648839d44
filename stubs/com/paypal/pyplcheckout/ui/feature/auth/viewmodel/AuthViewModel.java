// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.auth.viewmodel.AuthViewModel) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.auth.viewmodel;

public class AuthViewModel {
    public static class TokenToCodeTransferState {
    }
}
