// Stand-in for Firebase phone verification options. The builder's fields keep their obfuscated names
// (b = number, c = timeout, d = callbacks, f = activity, g = resend token), which callers set directly.
package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

public class PhoneAuthOptions {
    final FirebaseAuth auth;
    final String phoneNumber;
    final Long timeoutSeconds;
    final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
    final Activity activity;
    final PhoneAuthProvider.ForceResendingToken resendToken;

    PhoneAuthOptions(Builder b) {
        auth = b.a;
        phoneNumber = b.b;
        timeoutSeconds = b.c;
        callbacks = b.d;
        activity = b.f;
        resendToken = b.g;
    }

    public static class Builder {
        public final FirebaseAuth a;
        public String b;
        public Long c;
        public PhoneAuthProvider.OnVerificationStateChangedCallbacks d;
        public Activity f;
        public PhoneAuthProvider.ForceResendingToken g;

        public Builder(FirebaseAuth auth) { this.a = auth; }

        public Builder setPhoneNumber(String number) { b = number; return this; }

        public Builder setTimeout(Long timeout, TimeUnit unit) { c = TimeUnit.SECONDS.convert(timeout, unit); return this; }

        public Builder setActivity(Activity activity) { f = activity; return this; }

        public Builder setCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) { d = callbacks; return this; }

        public Builder setForceResendingToken(PhoneAuthProvider.ForceResendingToken token) { g = token; return this; }

        public PhoneAuthOptions build() {
            // Only the number and callbacks are checked; the library's build also requires a
            // timeout, so options without setTimeout pass here but fail there.
            if (b == null || d == null) throw new IllegalArgumentException("phone number and callbacks are required");
            return new PhoneAuthOptions(this);
        }
    }
}
