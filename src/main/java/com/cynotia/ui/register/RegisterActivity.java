/*
 * Builds the registration form from a view model, a field validator for name, e-mail and password,
 * and listeners on the register and log-in buttons.
 */
package com.cynotia.ui.register;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.cynotia.R;
import com.cynotia.databinding.ActivityRegisterBinding;
import com.cynotia.di.Injectable;
import com.cynotia.ui.login.FieldValidator;
import com.cynotia.ui.viewmodels.RegisterViewModel;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.b_2;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.c_2;

import javax.inject.Inject;

import app.session.AppSession;
import inject.Injector;

/** Registration with name, e-mail and password; a link back to log-in. */
public class RegisterActivity extends AppCompatActivity implements Injectable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppSession authManager;
    public RegisterViewModel viewModel;
    public ActivityRegisterBinding binding;
    public FieldValidator validator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the injected factory is ready for the view
        // model lookup.
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(RegisterViewModel.class);
        // Unlike the profile editor, the password here only has to be non-empty and has no length
        // rule.
        validator = new FieldValidator()
                .add(binding.nameLayout, FieldValidator.NOT_EMPTY, getString(R.string.invalid_name))
                .add(binding.emailLayout, FieldValidator.EMAIL, getString(R.string.invalid_email))
                .add(binding.passwordLayout, FieldValidator.NOT_EMPTY, getString(R.string.invalid_password));
        // Each listener gets this activity and a kind number (1 and 2); what a click does depends
        // on those listener classes.
        binding.registerButton.setOnClickListener(new b_2(this, 1));
        binding.loginButton.setOnClickListener(new c_2(this, 2));
    }
}
