package com.cynotia.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.cynotia.R;
import com.cynotia.databinding.ActivityRegisterBinding;
import com.cynotia.di.Injectable;
import com.cynotia.ui.login.FieldValidator;
import com.cynotia.ui.login.LoginActivity;
import com.cynotia.ui.viewmodels.RegisterViewModel;

import javax.inject.Inject;

import app.session.AppSession;
import inject.Injector;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import register.RegisterSubscriber;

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
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(RegisterViewModel.class);
        validator = new FieldValidator()
                .add(binding.nameLayout, FieldValidator.NOT_EMPTY, getString(R.string.invalid_name))
                .add(binding.emailLayout, FieldValidator.EMAIL, getString(R.string.invalid_email))
                .add(binding.passwordLayout, FieldValidator.NOT_EMPTY, getString(R.string.invalid_password));
        binding.registerButton.setOnClickListener(v -> register());
        binding.loginButton.setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
    }

    /** A form that fails its checks sends nothing. */
    void register() {
        String email = binding.emailLayout.getEditText().getText().toString();
        String password = binding.passwordLayout.getEditText().getText().toString();
        String name = binding.nameLayout.getEditText().getText().toString();
        if (validator.validate()) {
            binding.formLayout.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
            viewModel.repository.register(email, password, name).e(Schedulers.io()).c(AndroidSchedulers.mainThread()).a(new RegisterSubscriber(this));
        }
    }
}
