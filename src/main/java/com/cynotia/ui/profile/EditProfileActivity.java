/*
 * Shows the signed-in user's profile for editing and uploads a newly picked avatar. onCreate fills
 * in the name and e-mail from the session, sets listeners on save, close and the avatar, and loads
 * the current picture. When an image comes back, onActivityResult copies it into the cache
 * directory and posts it as a multipart upload through the view model's API client, then shows the
 * avatar the server returns. The pending upload sits in a CompositeDisposable that onDestroy
 * clears.
 */
package com.cynotia.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.cynotia.R;
import com.cynotia.data.model.auth.UserAuthInfo;
import com.cynotia.databinding.ActivityEditProfileBinding;
import com.cynotia.di.Injectable;
import com.cynotia.ui.login.FieldValidator;
import com.cynotia.ui.viewmodels.UserViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.regex.Pattern;

import javax.inject.Inject;

import analytics.AppUtils;
import app.listeners2.LoginClickListener;
import app.listeners2.ProfileClickListener;
import app.listeners2.SettingsClickListener;
import app.session.AppSession;
import inject.Injector;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Edits the signed-in user's name and e-mail, the password when a new one is typed, and the avatar. */
public class EditProfileActivity extends AppCompatActivity implements Injectable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppSession authManager;
    public UserViewModel viewModel;
    public ActivityEditProfileBinding binding;
    public FieldValidator validator;
    /**
     * Holds the upload subscription so onDestroy can cancel it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the factory and session are set before anything
        // reads them.
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(UserViewModel.class);
        // The password may stay empty: then it is not changed.
        validator = new FieldValidator()
                .add(binding.nameLayout, FieldValidator.NOT_EMPTY, getString(R.string.invalid_name))
                .add(binding.emailLayout, FieldValidator.EMAIL, getString(R.string.invalid_email))
                .add(binding.passwordLayout, Pattern.compile("|.{6,}"), getString(R.string.invalid_new_password));
        // Expects a signed-in user, because the auth info is read with no null check.
        UserAuthInfo user = authManager.getAuth();
        binding.nameLayout.getEditText().setText(user.getName());
        binding.emailLayout.getEditText().setText(user.getEmail());
        binding.saveButton.setOnClickListener(new LoginClickListener(this, 0));
        binding.closeButton.setOnClickListener(new SettingsClickListener(this, 0));
        AppUtils.loadImage(this, user.getAvatar(), binding.avatar);
        binding.avatar.setOnClickListener(new ProfileClickListener(this, 0));
    }

    /** The picture picked for the avatar (ProfileClickListener kind 0) becomes the account's on the back end. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no content URI, leaves the profile as it is.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        UserAuthInfo user = authManager.getAuth();
        // The cached copy is named after the last segment of the URI's path, so a later pick with
        // the same name overwrites it.
        File file = new File(getCacheDir(), new File(data.getData().getPath()).getName());
        try (InputStream input = getContentResolver().openInputStream(data.getData());
             OutputStream output = new FileOutputStream(file)) {
            // The content is copied to a real file because the upload body is built from a File.
            input.transferTo(output);
        } catch (IOException e) {
            // A failed copy shows the error toast, and the upload is skipped.
            Toast.makeText(this, R.string.profile_update_error, Toast.LENGTH_SHORT).show();
            return;
        }
        MediaType form = MediaType.parse("multipart/form-data");
        disposables.add(viewModel.apiClient.userApi.uploadAvatar(MultipartBody.Part.createFormData("avatar", file.getName(), RequestBody.create(file, MediaType.parse("image/*"))),
                        RequestBody.create(String.valueOf(user.getName()), form), RequestBody.create(String.valueOf(user.getId()), form))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    // The avatar is reloaded from the URL the server returns, not from the local
                    // copy.
                    AppUtils.loadImage(this, info.getAvatar(), binding.avatar);
                    Toast.makeText(this, R.string.profile_updated, Toast.LENGTH_SHORT).show();
                }, e -> Toast.makeText(this, R.string.profile_update_error, Toast.LENGTH_SHORT).show()));
    }

    @Override
    protected void onDestroy() {
        // clear() disposes an upload still in flight, so its callbacks do not run against a
        // destroyed activity.
        disposables.clear();
        super.onDestroy();
    }
}
