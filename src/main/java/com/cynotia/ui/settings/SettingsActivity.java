/*
 * Builds the settings screen in one pass of onCreate. After injection it binds the layout, gets
 * the account view model and asks it for plans, then seeds each switch and text row from stored
 * preferences and wires their listeners. Pickers share a helper pair that turns a string-array
 * resource into a list and shows it as a titled list. Dialogs go through confirm, whose buttons
 * callers may rewire. The user is fetched only when an access token is stored, and updateAccount
 * and the delete helpers are static.
 */
package com.cynotia.ui.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.cynotia.R;
import com.cynotia.data.model.auth.UserAuthInfo;
import com.cynotia.databinding.ActivitySettingsBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import app.session.AppSession;
import app.listeners2.SettingsClickListener;
import app.settings.listeners.AspectRatioListener;
import app.settings.listeners.SettingsActionClickListener;
import app.settings.listeners.AutoplayToggleListener;
import app.settings.listeners.DefaultLanguageClickListener;
import app.settings.listeners.DismissClickListener;
import app.settings.listeners.ExtensionsToggleListener;
import app.settings.listeners.PushNotificationToggleListener;
import app.settings.listeners.SignInObserver;
import app.settings.listeners.SoftwareExtensionsToggleListener;
import app.settings.listeners.SubtitleBackgroundListener;
import app.settings.listeners.SubtitleSizeClickListener;
import app.settings.listeners.UserInfoObserver;
import app.settings.listeners.WifiToggleListener;
import com.cynotia.ui.streaming.NavigationClickListener;
import dagger.android.AndroidInjection;
import repository.ApiClient;
import repository.ApiRepository;
import repository.TokenManager;

/** The settings screen: player and subtitle preferences, local data, the account and its subscription. */
public class SettingsActivity extends AppCompatActivity {

    public static int requestCode;
    public static int REQUEST_CODE;
    public static int stateFlag;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SharedPreferences preferences;
    @Inject
    public SharedPreferences.Editor preferencesEditor;
    @Inject
    public AppSession settingsManager;
    @Inject
    public TokenManager tokenManager;
    @Inject
    public ApiRepository mediaRepository;
    @Inject
    public ApiClient apiClient;

    // The same session under the names the listeners read it by.
    public AppSession authManager;
    public AppSession adsManager;
    public AppSession sessionManager;
    public AppSession appConfig;
    public AppSession profile;
    public AppSession session;
    public ApiClient getApiClient;

    public ActivitySettingsBinding binding;
    public SettingsAccountViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so every @Inject field is filled before any of the
        // steps below reads it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // The aliases are set only here, so they stay null until onCreate has run; each one names
        // the same injected session object.
        authManager = adsManager = sessionManager = appConfig = profile = session = settingsManager;
        getApiClient = apiClient;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        // The view model is scoped to this activity through the injected factory, and plans are
        // requested on every onCreate, with the answer landing in its result LiveData.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsAccountViewModel.class);
        viewModel.loadPlans();

        // Each switch is seeded before its listener is attached, so setting the stored state does
        // not fire the listener; missing keys fall back to the defaults given here (autoplay and
        // push on, the rest off).
        binding.autoplaySwitch.setChecked(preferences.getBoolean("autoplay_check", true));
        binding.autoplaySwitch.setOnCheckedChangeListener(new AutoplayToggleListener(this));
        binding.wifiSwitch.setChecked(preferences.getBoolean("wifi_check", false));
        binding.wifiSwitch.setOnCheckedChangeListener(new WifiToggleListener(this));
        binding.extensionsSwitch.setChecked(preferences.getBoolean("enable_extentions", false));
        binding.extensionsSwitch.setOnCheckedChangeListener(new ExtensionsToggleListener(this));
        binding.softwareExtensionsSwitch.setChecked(preferences.getBoolean("enable_software_extentions", false));
        binding.softwareExtensionsSwitch.setOnCheckedChangeListener(new SoftwareExtensionsToggleListener(this));
        binding.pushSwitch.setChecked(preferences.getBoolean("switch_push_notification", true));
        binding.pushSwitch.setOnCheckedChangeListener(new PushNotificationToggleListener(this));

        // Each row shows its stored value through a format string; with nothing stored, the
        // subtitle row, for example, formats "16f" into current_subtitle.
        binding.currentAspectRatioText.setText(String.format(getString(R.string.current_aspect_ratio), preferences.getString("player_aspect_ratio", "default")));
        binding.subtitleSizeText.setText(String.format(getString(R.string.current_subtitle), preferences.getString("subs_size", "16f")));
        binding.currentColorText.setText(String.format(getString(R.string.current_color), preferences.getString("subs_background", "Transparent")));
        binding.defaultLangText.setText(String.format(getString(R.string.current_default_lang2), preferences.getString("subs_default_lang", "English")));
        // Each list is built once and captured by both the click lambda and its listener, so the
        // position a picker reports maps into the same list it showed.
        ArrayList<String> ratios = items(R.array.settings_aspect_ratios);
        binding.currentAspectRatioText.setOnClickListener(v -> choose(R.string.settings_aspect_ratio, ratios, new AspectRatioListener(this, ratios)));
        ArrayList<String> sizes = items(R.array.settings_subtitle_sizes);
        binding.subtitleSizeText.setOnClickListener(v -> choose(R.string.settings_subtitle_size, sizes, new SubtitleSizeClickListener(this, sizes)));
        ArrayList<String> colors = items(R.array.settings_subtitle_backgrounds);
        binding.currentColorText.setOnClickListener(v -> choose(R.string.settings_subtitle_background, colors, new SubtitleBackgroundListener(this, colors)));
        binding.defaultLangText.setOnClickListener(new LanguagesHandler(this));
        binding.devicesButton.setOnClickListener(new SettingsActionClickListener(this, 0));
        binding.upgradeButton.setOnClickListener(new app.ui.listeners2.MultiActionClickListener(this, 4));

        binding.backButton.setOnClickListener(new NavigationClickListener(this, 1));
        binding.clearHistoryButton.setOnClickListener(new app.player.ActionClickListener(this, 1));
        binding.clearMyListButton.setOnClickListener(new app.settings.listeners.DialogActionClickListener(this, 0));
        binding.clearSearchButton.setOnClickListener(new SettingsClickListener(this, 4));
        binding.clearCacheButton.setOnClickListener(new app.settings.listeners.ProfileClickListener(this, 0));
        binding.supportButton.setOnClickListener(new app.ui.listeners2.MainActionClickListener(this, 1));
        binding.couponButton.setOnClickListener(v -> {
            // confirm wires bt_getcode to a null action, but the next line replaces that listener,
            // so the null is never called; bt_close keeps its dismiss.
            Dialog dialog = confirm(R.layout.dialog_coupon, null);
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new app.settings.listeners.RewardAdClickListener(this, dialog, dialog.findViewById(R.id.coupon_input), 0));
        });
        binding.loginButton.setOnClickListener(v -> {
            Dialog dialog = confirm(R.layout.dialog_settings_login, null);
            EditText email = dialog.findViewById(R.id.email_input);
            EditText password = dialog.findViewById(R.id.password_input);
            // Email and password are read when bt_getcode is clicked, not when the dialog opens,
            // and the login answer goes to SignInObserver along with this dialog.
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(b -> apiClient.service.login(email.getText().toString(), password.getText().toString())
                    .e(br.a_2.b).c(iq.b_2.a()).a(new SignInObserver(this, dialog)));
        });
        // getToken() must return a token object; with no access token in it, the user is not
        // fetched and only the error layout is shown.
        if (tokenManager.getToken().getAccessToken() != null) {
            apiClient.service.fetchUserInfo().e(br.a_2.b).c(iq.b_2.a()).a(new UserInfoObserver(this));
        } else {
            binding.errorLayout.setVisibility(View.VISIBLE);
        }
    }

    /** A confirmation dialog: bt_getcode runs the action then closes, bt_close closes. */
    private Dialog confirm(int layoutId, java.util.function.Consumer<Dialog> action) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(layoutId);
        // The action runs before dismiss so it can still read the dialog's views, and the dialog
        // is returned already shown so callers can replace its button listeners.
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(v -> {
            action.accept(dialog);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
        dialog.show();
        return dialog;
    }

    private ArrayList<String> items(int arrayId) {
        // The array is copied into a new ArrayList, so each call gives the caller a list of its
        // own.
        return new ArrayList<>(Arrays.asList(getResources().getStringArray(arrayId)));
    }

    private void choose(int titleId, List<String> items, DialogInterface.OnClickListener listener) {
        // setItems reports the clicked position to the listener, which is why each listener also
        // gets the list to turn that position into a value.
        new AlertDialog.Builder(this).setTitle(titleId).setItems(items.toArray(new String[0]), listener).show();
    }

    /** A subscriber's account: its subscription is checked with the back end (an expired one ends: useragreement b_2 branch 1); cancel: the back end ends the subscription, then the app restarts from the splash screen. */
    public static void updateAccount(SettingsActivity activity, UserAuthInfo userAuthInfo, boolean cancel) {
        if (!cancel) {
            activity.viewModel.checkSubscription();
            // Each call adds another observer tied to the activity's lifecycle, and LiveData hands
            // a new observer the last value it holds, so a later call can first see an earlier
            // answer.
            activity.viewModel.subscriptionData.observe(activity, new com.paypal.pyplcheckout.ui.feature.useragreement.view.b_2(activity, 1));
        }
        if (cancel) {
            activity.viewModel.endSubscription();
            activity.viewModel.expiredUserData.observe(activity, new app.listeners.LiveDataDispatchObserver(activity, 5));
        }
    }

    /**
     * Deletes depth first, children before their directory; the first child that can't be deleted
     * stops the walk and returns false, leaving the rest. Null, or a path that is neither a
     * directory nor a file, returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // When the listing fails, list() gives null and the directory delete is still tried,
            // which fails if the directory is not empty.
            if (children != null) {
                for (String child : children) {
                    // For a/b/c.txt: c.txt is deleted, then b, and a returns its own delete
                    // result.
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
            return dir.delete();
        }
        return dir != null && dir.isFile() && dir.delete();
    }

    public static boolean deleteRecursive(File dir) {
        return deleteDir(dir);
    }

    /** The default-language row: picks the subtitle language. */
    public static final class LanguagesHandler implements View.OnClickListener {
        public final SettingsActivity activity;

        public LanguagesHandler(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The language list is read from resources on every click, and
            // DefaultLanguageClickListener gets this handler rather than the activity.
            ArrayList<String> languages = activity.items(R.array.languages_array);
            activity.choose(R.string.settings_default_language, languages, new DefaultLanguageClickListener(this, languages));
        }
    }
}
