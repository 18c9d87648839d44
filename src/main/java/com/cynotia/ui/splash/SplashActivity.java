package com.cynotia.ui.splash;

import analytics.AppConstants;
import analytics.AppUtils;
import analytics.ImageRequest;
import analytics.ImageRequests;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import bindings.ActivitySplashBinding;

import com.appodeal.ads.adapters.iab.unified.r_2;
import com.bumptech.glide.Glide;
import com.criteo.publisher.m0_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.d_2;
import com.cynotia.R;
import com.cynotia.di.Injectable;
import com.cynotia.ui.base.BaseActivity;

import config.AdLoader;
import app.session.AppSession;
import config.ConfigLoader;

import dialogs.EpisodeDialogHost;

import download.DirectDownloadCallback;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;

import injection.ActivityInjector;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import network.ApiService;

import repository.AuthRepository;
import repository.SettingsRepository;

import transition.TransitionFactory;

import viewmodel.SplashViewModel;

/**
 * Shows a splash screen and then decides where the user goes. onCreate inflates the layout, binds
 * the view model, schedules a task on a single-thread scheduled executor after delayMillis, and
 * listens for a remote config call to complete. navigateOnStart either opens BaseActivity at once
 * when the splash should not show, or loads the logo and splash image and then checks in order: a
 * detected app shows a blocking dialog, an enabled VPN check with vpnRequired closes the app, and
 * otherwise a second delayed task is scheduled. onDestroy shuts the executor down, and
 * navigateOnStart checks that before scheduling again.
 */
@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity implements Injectable {

    /**
     * Passed as the last argument to AppUtils.configureWindow in navigateOnStart.
     */
    public static final int INITIAL_STATE = 0;
    @Nullable
    public ApplicationInfo applicationInfo;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public ConfigLoader configLoader;

    @Inject
    public AppSession appSettings;
    public SettingsRepository binding;
    public SplashViewModel viewModel;
    public SharedPreferences.Editor preferencesEditor;
    /**
     * Shared delay for both scheduled tasks; onCreate sets it to 3000, i.e. three seconds each.
     */
    public long delayMillis;
    public ActivitySplashBinding splashBinding;
    /**
     * One worker thread, so the scheduled tasks run one after another and off the main thread.
     */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Only closes the app together with a VPN check setting of 1; either alone lets startup
     * continue.
     */
    public boolean vpnRequired;
    public SharedPreferences preferences;
    public AdLoader adLoader;
    public FirebaseRemoteConfig remoteConfig;
    @Inject
    public AuthRepository authRepository;
    @Inject
    public ApiService authService;
    @Inject
    public Object statusManager, deviceManager;
    @Inject
    public ConnectivityManager connectivityManager;
    @Inject
    public String settingsFlag;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injected fields must be set before super.onCreate and the code below use them.
        ActivityInjector.inject(this);
        super.onCreate(savedInstanceState);
        splashBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        String defaultValue = AppConstants.DEFAULT_VALUE;
        delayMillis = 3000;

        splashBinding.setViewModel(viewModel);
        viewModel.done.r(AppUtils.shouldShowSplash(getApplicationContext()));

        // Runs on the executor thread, not the UI thread, once delayMillis has passed.
        executor.schedule(new r_2(this, 4), delayMillis, TimeUnit.MILLISECONDS);

        splashBinding.actionView.setOnClickListener(
                new com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.d_2(this, 3));

        remoteConfig.a().addOnCompleteListener(new m0_2(this, 3));
    }

    @Override
    protected void onDestroy() {
        // shutdownNow drops pending delayed tasks and interrupts a running one, so no delayed step
        // fires after the activity is gone.
        executor.shutdownNow();
        super.onDestroy();
    }

    /**
     * Static, so every value is read from the passed activity rather than from this.
     */
    public static void navigateOnStart(SplashActivity splashActivity) {

        // When this returns false, no image is loaded and no check is made; BaseActivity starts
        // right away.
        if (AppUtils.shouldShowSplash(splashActivity.getApplicationContext())) {
            AppUtils.loadLogo(splashActivity.getApplicationContext(), splashActivity.splashBinding.logo);
            AppUtils.configureWindow(splashActivity, true, INITIAL_STATE);

            ((ImageRequest) ((ImageRequests) Glide.with(splashActivity.getApplicationContext()))
                    .q()
                    .T(splashActivity.appSettings.getSettings().getSplashImage()))
                    .Z()
                    .W(EpisodeDialogHost.PLACE_HOLDER)
                    .f0(TransitionFactory.create())
                    .e0()
                    .O(splashActivity.splashBinding.splashImage);

            // A sniffer app was detected: block the start with a warning dialog
            if (splashActivity.applicationInfo != null) {
                // The label is shown in the dialog, e.g. a label "X" yields the text "X Detected
                // !".
                final String name = splashActivity.applicationInfo.loadLabel(splashActivity.getPackageManager()).toString();

                final Dialog dialog = new Dialog(splashActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_sniffer);
                // Cancelable, so the back button dismisses the dialog.
                dialog.setCancelable(true);

                WindowManager.LayoutParams lp = AppHelpers.setWindowColor(dialog.getWindow(), Color.TRANSPARENT);

                DialogWindowHelper.copyAttributes(dialog, lp);
                // Width and height only take effect when lp is passed to setAttributes, which
                // happens after show().
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                dialog.findViewById(R.id.bt_close).setOnClickListener(new d_2(splashActivity, 5));
                dialog.findViewById(R.id.bt_getcode)
                        .setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.e_2(splashActivity, 5));

                ((TextView) dialog.findViewById(R.id.app_sniffer_name)).setText(name + " Detected !");
                dialog.show();
                dialog.getWindow().setAttributes(lp);
            } else {
                if (splashActivity.appSettings.getSettings().getVpnCheck() == 1 && splashActivity.vpnRequired) {
                    // finishAffinity closes this activity and those below it in the same task; the
                    // toast is still shown afterwards.
                    splashActivity.finishAffinity();
                    Toast.makeText(splashActivity, R.string.vpn_message, Toast.LENGTH_SHORT).show();
                } else if (!splashActivity.executor.isShutdown()) {
                    splashActivity.executor.schedule(new DirectDownloadCallback(splashActivity, 4),
                            splashActivity.delayMillis, TimeUnit.MILLISECONDS);
                }
            }
        } else {
            Intent intent = new Intent(splashActivity, BaseActivity.class);
            splashActivity.startActivity(intent);
            // finish removes the splash, so going back from BaseActivity does not return here.
            splashActivity.finish();
        }
    }

}
