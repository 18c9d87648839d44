/*
 * Lets a user ask for a password-reset e-mail. Tapping send checks the e-mail field, shows the
 * progress bar and sends the typed address to the back end off the main thread. The answer's
 * message, or a text made from the error, fills the message text, and the progress bar is hidden
 * again on either path.
 */
package com.cynotia.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.cynotia.R;
import com.cynotia.di.Injectable;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import analytics.ActionClickListener;
import app.session.AppSession;
import inject.Injector;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import login.LoginSubscriber;
import repository.ApiClient;
import repository.TokenManager;

/** Asks the back end to send a password-reset e-mail; a link back to log-in. */
public class PasswordForget extends AppCompatActivity implements Injectable {

    public static int screenState;

    @Inject
    public ApiClient userRepository;
    @Inject
    public TokenManager tokenManager;
    @Inject
    public AppSession settingsManager;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are injected first, because the send handler reads userRepository.
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_forget);
        TextInputLayout emailLayout = findViewById(R.id.email_layout);
        View progressBar = findViewById(R.id.progress_bar);
        TextView messageText = findViewById(R.id.message_text);
        FieldValidator validator = new FieldValidator().add(emailLayout, FieldValidator.EMAIL, getString(R.string.invalid_email));
        findViewById(R.id.send_button).setOnClickListener(v -> {
            // An invalid address leaves only the validator's error and sends nothing.
            if (!validator.validate()) {
                return;
            }
            progressBar.setVisibility(View.VISIBLE);
            userRepository.service.forgotPassword(emailLayout.getEditText().getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(answer -> {
                        progressBar.setVisibility(View.GONE);
                        messageText.setText(answer.getMessage());
                    }, error -> {
                        progressBar.setVisibility(View.GONE);
                        // A failure is turned into text by LoginSubscriber.message, which is given
                        // this activity and the reset_failed string.
                        messageText.setText(LoginSubscriber.message(this, error, R.string.reset_failed));
                    });
        });
        findViewById(R.id.back_button).setOnClickListener(new ActionClickListener(this, 3));
    }
}
