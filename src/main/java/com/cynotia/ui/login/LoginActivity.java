/*
 * Signs a user in with e-mail and password, Google or Facebook. onCreate binds the layout, builds
 * the view model, the validator and both provider clients, and wires the buttons. Facebook reports
 * through the callback registered on callbackManager, and Google through onActivityResult. Both
 * lead into socialLogin, which hides the form, shows the progress bar and sends the provider's id,
 * token, e-mail and name to the back end. onActivityResult must keep forwarding to
 * callbackManager, or the Facebook callback never fires.
 */
package com.cynotia.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.cynotia.R;
import com.cynotia.databinding.ActivityLoginBinding;
import com.cynotia.di.Injectable;
import com.cynotia.ui.viewmodels.LoginViewModel;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.b_2;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.c_2;

import java.util.Collections;

import javax.inject.Inject;

import app.listeners2.LoginClickListener;
import app.listeners2.SettingsClickListener;
import app.session.AppSession;
import inject.Injector;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import login.LoginSubscriber;

/**
 * Log-in with e-mail and password, or with Google or Facebook; links to registration, the
 * forgotten-password screen, and on to the app without an account.
 */
public class LoginActivity extends AppCompatActivity implements Injectable {

    /**
     * The request code onActivityResult matches before reading the returned intent as a Google
     * sign-in result; results with other codes still reach callbackManager.
     */
    public static final int RC_SIGN_IN = 9002;

    /**
     * Filled by Injector.inject at the top of onCreate and null until then.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppSession authManager;
    /**
     * socialLogin reaches the back end through this view model's repository.
     */
    public LoginViewModel viewModel;
    public ActivityLoginBinding binding;
    public FieldValidator validator;
    public GoogleSignInClient googleSignInClient;
    /**
     * Created in onCreate, so onActivityResult relies on onCreate having run.
     */
    public CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to come first: viewModelFactory is read a few lines down and would
        // otherwise be null.
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // Two rules: the e-mail field must hold an e-mail address, and the password must not be
        // empty. Each rule has its own error text.
        validator = new FieldValidator()
                .add(binding.emailLayout, FieldValidator.EMAIL, getString(R.string.invalid_email))
                .add(binding.passwordLayout, FieldValidator.NOT_EMPTY, getString(R.string.invalid_password));
        // The e-mail scope is requested so the account returned in onActivityResult carries an
        // address for socialLogin.
        googleSignInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // Facebook's user id and access token identify the account, while the e-mail and
                // name come from the authentication token's claims.
                socialLogin("facebook", result.getAccessToken().getUserId(), result.getAccessToken().getToken(), result.getAuthenticationToken().getClaims().getEmail(), result.getAuthenticationToken().getClaims().getName());
            }

            // A cancelled Facebook dialog leaves the form as it is and shows no message.
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                // On error only a toast appears, and socialLogin is not called, so the form stays
                // visible.
                Toast.makeText(LoginActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        binding.loginButton.setOnClickListener(new b_2(this, 3));
        binding.registerButton.setOnClickListener(new c_2(this, 4));
        binding.skipButton.setOnClickListener(new a_2(this, 2));
        binding.signInButton.setOnClickListener(new LoginClickListener(this, 5));
        binding.googleButton.setOnClickListener(new SettingsClickListener(this, 6));
        binding.forgotPassword.setOnClickListener(v -> startActivity(new Intent(this, PasswordForget.class)));
        // Only the e-mail read permission is asked for; the answer returns through
        // onActivityResult and callbackManager to the callback above.
        binding.facebookButton.setOnClickListener(v -> LoginManager.getInstance().logInWithReadPermissions(this, Collections.singletonList("email")));
    }

    public void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (manager != null && focus != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Signs in the account a sign-in provider vouched for; LoginSubscriber takes the answer as for e-mail log-in. */
    void socialLogin(String provider, String providerId, String token, String email, String name) {
        binding.formLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        // The request runs on the IO scheduler, and its answer is delivered on the main thread,
        // where LoginSubscriber can touch the views.
        viewModel.repository.api.socialLogin(provider, providerId, token, email, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginSubscriber(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to callbackManager, whatever its request code; this is how the
        // Facebook callback learns the outcome.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            // The listener is bound to this activity, so Play services drops it when the activity
            // stops.
            GoogleSignIn.getSignedInAccountFromIntent(data).addOnCompleteListener(this, task -> {
                if (task.isSuccessful()) {
                    GoogleSignInAccount account = task.getResult();
                    socialLogin("google", account.getId(), account.getIdToken(), account.getEmail(), account.getDisplayName());
                } else {
                    Toast.makeText(this, R.string.sign_in_failed, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
