/*
 * Verifies the signed-in user's phone number with Firebase phone authentication. Firebase answers
 * through VerificationCallbacks: a sent code stores verificationId, reveals the code field and
 * starts a 60-second countdown, while an instant verification skips the code and signs in
 * directly. signIn turns a credential into a Firebase sign-in. On success it fetches the user's
 * info from the back end and hands it to PhoneAuthCheckObserver on the main thread.
 */
package com.cynotia.ui.users;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cynotia.R;
import com.cynotia.databinding.ActivityPhoneAuthBinding;
import com.cynotia.di.Injectable;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import javax.inject.Inject;

import app.profile.PhoneAuthCheckObserver;
import app.profile.PhoneAuthErrorObserver;
import app.settings.listeners.ActionClickListener;
import app.ui.listeners2.MainActionClickListener;
import app.session.AppSession;
import inject.Injector;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import repository.ApiClient;

/**
 * Phone-number check of the signed-in user: Firebase sends a code to the number, the typed code signs
 * the number in, then the back end's account decides the next screen (profiles, main, or log-in).
 */
public class PhoneAuthActivity extends AppCompatActivity implements Injectable {

    public static int STATE;

    @Inject
    public ApiClient apiClient;
    @Inject
    public AppSession sessionStore;
    @Inject
    public AppSession settingsStore;
    public ActivityPhoneAuthBinding binding;
    public FirebaseAuth firebaseAuth;
    public VerificationCallbacks verificationCallbacks;
    public PhoneAuthProvider.ForceResendingToken resendToken;
    public CountDownTimer countDownTimer;
    public String verificationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so apiClient is set before anything uses it.
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_auth);
        firebaseAuth = FirebaseAuth.getInstance();
        verificationCallbacks = new VerificationCallbacks(this);
        binding.sendButton.setOnClickListener(new MainActionClickListener(this, 3));
        // The resend number is the country code followed by the phone field's text; for example,
        // "+33" and "612345678" give "+33612345678".
        binding.resendButton.setOnClickListener(v -> new ActionClickListener(1, this, binding.countryCodeInput.getText().toString() + binding.phoneInput.getText().toString()).onClick(v));
        binding.verifyButton.setOnClickListener(v -> {
            String code = binding.codeInput.getText().toString();
            // verificationId is null until onCodeSent runs, so verifying before a code was sent,
            // or with an empty code, only shows a toast.
            if (verificationId == null || code.isEmpty()) {
                Toast.makeText(this, R.string.enter_code, Toast.LENGTH_SHORT).show();
                return;
            }
            signIn(PhoneAuthProvider.getCredential(verificationId, code));
        });
    }

    @Override
    protected void onDestroy() {
        // A running countdown is cancelled so its ticks stop writing to this screen's views.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    void signIn(PhoneAuthCredential credential) {
        // The spinner is hidden here only on failure; on success it stays visible for the
        // follow-up request.
        binding.progressBar.setVisibility(View.VISIBLE);
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                // Network work runs on the io scheduler and the result is observed on the main
                // thread, so the observer can touch views.
                apiClient.service.fetchUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PhoneAuthCheckObserver(this));
            } else {
                binding.progressBar.setVisibility(View.GONE);
                // The failure toast shows Firebase's own exception message.
                Toast.makeText(this, task.getException().getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * After the check: the account's profiles when it has any, else the main screen; when the
     * account can't be read, signed out and back to log-in.
     */
    public static void proceed(PhoneAuthActivity activity) {
        // Uses the same request and threading as signIn's success path, but the result goes to
        // PhoneAuthErrorObserver.
        activity.apiClient.service.fetchUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PhoneAuthErrorObserver(activity));
    }

    /** Firebase's answers: a sent code starts the 60-second wait before a resend. */
    public static class VerificationCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
        public final PhoneAuthActivity activity;

        public VerificationCallbacks(PhoneAuthActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential) {
            // Firebase can deliver a ready credential without the code being typed, and that
            // credential goes straight to signIn.
            activity.signIn(credential);
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
            activity.verificationId = verificationId;
            activity.resendToken = token;
            activity.binding.codeLayout.setVisibility(View.VISIBLE);
            // Any earlier countdown is cancelled first, so a resent code restarts the wait instead
            // of running two timers on the same text.
            if (activity.countDownTimer != null) activity.countDownTimer.cancel();
            activity.countDownTimer = new CountDownTimer(60_000, 1_000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Seconds left use integer division; for example, 59,600 ms shows 59.
                    activity.binding.timerText.setText(activity.getString(R.string.resend_in, millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    activity.binding.timerText.setText(null);
                    // Clearing the field marks that no countdown is running, so later cancels are
                    // skipped.
                    activity.countDownTimer = null;
                }
            }.start();
        }
    }
}
