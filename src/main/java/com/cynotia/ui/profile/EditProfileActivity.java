package com.cynotia.ui.profile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.cynotia.R;
import com.cynotia.data.model.auth.UserAuthInfo;
import com.cynotia.databinding.ActivityEditProfileBinding;
import com.cynotia.di.Injectable;
import com.cynotia.ui.login.FieldValidator;
import com.cynotia.ui.viewmodels.UserViewModel;

import java.util.regex.Pattern;

import javax.inject.Inject;

import app.listeners2.LoginClickListener;
import app.session.AppSession;
import inject.Injector;

/** Edits the signed-in user's name and e-mail, and the password when a new one is typed. */
public class EditProfileActivity extends AppCompatActivity implements Injectable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppSession authManager;
    public UserViewModel viewModel;
    public ActivityEditProfileBinding binding;
    public FieldValidator validator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(UserViewModel.class);
        // The password may stay empty: then it is not changed.
        validator = new FieldValidator()
                .add(binding.nameLayout, FieldValidator.NOT_EMPTY, getString(R.string.invalid_name))
                .add(binding.emailLayout, FieldValidator.EMAIL, getString(R.string.invalid_email))
                .add(binding.passwordLayout, Pattern.compile("|.{6,}"), getString(R.string.invalid_new_password));
        UserAuthInfo user = authManager.getAuth();
        binding.nameLayout.getEditText().setText(user.getName());
        binding.emailLayout.getEditText().setText(user.getEmail());
        binding.saveButton.setOnClickListener(new LoginClickListener(this, 0));
        binding.closeButton.setOnClickListener(v -> finish());
    }
}
