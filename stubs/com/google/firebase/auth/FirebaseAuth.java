// Stand-in for Firebase Auth. Phone: i(options) "sends" a 6-digit code, logs it (Log.i "Stubs") and
// reports it sent; only that code signs in, any other fails. Google/Facebook credentials sign in the
// account they carry.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sign-in state lives only in memory and is lost when the process ends, whereas real Firebase Auth
 * keeps the signed-in user across restarts.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** verification id -> {phone number, code}. */
    private final Map<String, String[]> sent = new ConcurrentHashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() { return INSTANCE; }

    /**
     * Results arrive by a main-looper post, and the instant-verification and timeout callbacks of
     * the real phone flow never fire here.
     */
    public static void i(PhoneAuthOptions options) {
        FirebaseAuth auth = options.auth != null ? options.auth : INSTANCE;
        String number = options.phoneNumber;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (number == null || !number.matches("\\+?[0-9 ]{6,20}")) {
                options.callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException("Invalid phone number: " + number));
                return;
            }
            String verificationId = UUID.randomUUID().toString();
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            auth.sent.put(verificationId, new String[]{number, code});
            Log.i("Stubs", "Firebase Auth: verification code for " + number + " is " + code);
            options.callbacks.onCodeSent(verificationId, new PhoneAuthProvider.ForceResendingToken(number));
        });
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser user;
        if (credential instanceof PhoneAuthCredential) {
            PhoneAuthCredential phone = (PhoneAuthCredential) credential;
            String[] entry = phone.verificationId == null ? null : sent.get(phone.verificationId);
            if (entry == null || !entry[1].equals(phone.smsCode)) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("The verification code is invalid."));
            }
            sent.remove(phone.verificationId);
            user = new FirebaseUser("phone:" + entry[0], entry[0], null, null);
        } else if (credential != null && credential.user != null) {
            user = credential.user;
        } else {
            return Tasks.forException(new FirebaseException("No credential"));
        }
        currentUser = user;
        return Tasks.forResult(new AuthResult(user));
    }

    public FirebaseUser getCurrentUser() { return currentUser; }

    public void signOut() { currentUser = null; }
}
