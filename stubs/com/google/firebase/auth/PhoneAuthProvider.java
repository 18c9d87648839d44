// Stand-in for Firebase's phone provider: the callbacks and the credential made from a verification id
// and a typed code.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class PhoneAuthProvider {
    public static class ForceResendingToken {
        final String phoneNumber;

        ForceResendingToken(String phoneNumber) { this.phoneNumber = phoneNumber; }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {}

        public void onCodeAutoRetrievalTimeOut(String verificationId) {}
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) { FirebaseAuth.i(options); }
}
