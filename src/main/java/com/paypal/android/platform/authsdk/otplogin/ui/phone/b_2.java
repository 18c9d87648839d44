/*
 * Clicks drive form submission. Action 1 submits registration, the default submits login, action 2
 * hides the episodes panel, and action 0 forwards to OtpPhoneFragment. Both submit paths follow
 * the same steps: read the fields, clear old errors, and run the activity's validator. Only when
 * validation passes do they replace the form with a progress bar and start a repository call,
 * whose result goes to a subscriber that holds the activity.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.view.View;
import android.widget.EditText;

import com.cynotia.ui.login.LoginActivity;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.register.RegisterActivity;

import login.LoginSubscriber;

import register.RegisterSubscriber;

import java.util.Objects;

// Click listener that dispatches to one of several handlers, chosen by action.
public final class b_2
        implements View.OnClickListener {
    public final Object target;
    public final int action;

    public b_2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.action) {
            case 0:
                OtpPhoneFragment.o((OtpPhoneFragment) target, view);
                return;
            case 1:
                RegisterActivity activity = (RegisterActivity) target;
                EditText text = activity.binding.emailLayout.getEditText();
                // requireNonNull throws NullPointerException if the layout has no EditText, before
                // any error state or visibility has changed.
                Objects.requireNonNull(text);

                String emailInput = text.getText().toString();
                text = activity.binding.passwordLayout.getEditText();
                Objects.requireNonNull(text);

                String passwordInput = text.getText().toString();
                text = activity.binding.nameLayout.getEditText();
                Objects.requireNonNull(text);

                String nameInput = text.getText().toString();
                // Errors are cleared before validation, so messages from an earlier attempt do not
                // carry over into this one.
                activity.binding.emailLayout.setError((CharSequence) null);
                activity.binding.passwordLayout.setError((CharSequence) null);
                activity.binding.nameLayout.setError((CharSequence) null);
                // When validation fails nothing more happens here: the form stays visible and no
                // request is sent.
                if (activity.validator.validate()) {
                    activity.binding.formLayout.setVisibility(View.GONE);
                    activity.binding.progressBar.setVisibility(View.VISIBLE);
                    // register takes email, password and name in that order. The chain ends with a
                    // RegisterSubscriber built on the activity, which receives the outcome.
                    activity.viewModel.repository.register(emailInput, passwordInput, nameInput).e(br.a_2.b).c(iq.b_2.a()).a(new RegisterSubscriber(activity));
                }
                return;
            case 2:
                ((EasyPlexMainPlayer) target).binding.episodesLayout.setVisibility(View.GONE);
                break;
            default:


                LoginActivity loginActivity = (LoginActivity) target;
                EditText editText = loginActivity.binding.emailLayout.getEditText();
                // This path does not null-check getEditText(), so a layout without an EditText
                // throws NullPointerException at getText().
                emailInput = editText.getText().toString();
                editText = loginActivity.binding.passwordLayout.getEditText();
                // emailInput and passwordInput are declared in case 1, and here they are
                // reassigned to hold the login fields, never registration values.
                passwordInput = editText.getText().toString();
                loginActivity.binding.emailLayout.setError((CharSequence) null);
                loginActivity.binding.passwordLayout.setError((CharSequence) null);
                // Unlike registration, login also calls validator.clear() before validate().
                loginActivity.validator.clear();
                if (loginActivity.validator.validate()) {
                    // The keyboard is hidden before the form is replaced by the progress bar.
                    loginActivity.hideKeyboard();
                    loginActivity.binding.formLayout.setVisibility(View.GONE);
                    loginActivity.binding.progressBar.setVisibility(View.VISIBLE);
                    // login takes email and then password, and its result is delivered to a
                    // LoginSubscriber that holds the login activity.
                    loginActivity.viewModel.repository.login(emailInput, passwordInput).e(br.a_2.b).c(iq.b_2.a()).a(new LoginSubscriber(loginActivity));
                    break;
                }

        }
    }}
