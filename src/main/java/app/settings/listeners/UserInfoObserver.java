/*
 * Fills the account section of the settings screen from the user info response. onNext shows the
 * email, plan, name, username and avatar and records the premium state under "premuim". Premium
 * users then see the expiry date and a cancel button wired to CancelSubscriptionClickListener;
 * other users see the upgrade button. For account type 1 it first needs a device id and starts a
 * Verifier check. onError hides the profile views and shows the error layout. The subscription
 * listeners reach SettingsActivity through this observer's activity field.
 */
package app.settings.listeners;

import android.view.View;

import com.cynotia.R;
import com.cynotia.data.model.auth.UserAuthInfo;
import com.cynotia.ui.settings.SettingsActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import analytics.AppUtils;
import analytics.NetworkUtils;

import logging.AppLogger;

import org.jetbrains.annotations.NotNull;

import verification.Verifier;

public final class UserInfoObserver implements jq.j_2 {
    public final SettingsActivity activity;
    public UserInfoObserver(SettingsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSubscribe(@NotNull kq.b_2 d) {

    }


    @Override
    public void onNext(Object o) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) o;

        activity.binding.emailText.setText(userAuthInfo.getEmail());
        if (activity.appConfig.getConfig().getAccountType() == 1) {
            AppUtils.getDeviceId(activity);
            // without a device id the account views are left as they are
            if (AppUtils.getDeviceId(activity).equals("null")) {
                return;
            }
            // The verification callback object is built with this observer.
            Verifier.Client client = new Verifier.Client(activity.getApplicationContext());
            client.verify(new com.renlarix.sdk.vast.a_2(this));
        }
        activity.viewModel.loading.r(Boolean.TRUE);
        activity.binding.planText.setVisibility(View.VISIBLE);
        if (userAuthInfo.getPremium() == 1) {
            activity.binding.planText.setText(userAuthInfo.getPlanName());
            // Premium users trigger SettingsActivity.updateAccount with false; the confirm-cancel
            // dialog calls the same method with true.
            SettingsActivity.updateAccount(activity, userAuthInfo, false);
        } else
            activity.binding.planText.setText(activity.getString(R.string.free));

        activity.binding.nameText.setVisibility(View.VISIBLE);
        activity.binding.usernameText.setVisibility(View.VISIBLE);
        activity.binding.avatarImage.setVisibility(View.VISIBLE);

        // Users with linked providers who have not set "main_account" see the local profile's name
        // and avatar; in every other case the server's name and avatar are used.
        if (!userAuthInfo.getProviders().isEmpty() && !activity.preferences.getBoolean("main_account", false)) {

            activity.binding.nameText.setText(activity.profile.getLocalProfile().getDisplayName());
            AppUtils.loadImage(activity.getApplicationContext(), activity.profile.getLocalProfile().getAvatarUrl(), activity.binding.avatarImage);
        } else {

            activity.binding.nameText.setText(userAuthInfo.getName());
            AppUtils.loadImage(activity.getApplicationContext(), userAuthInfo.getAvatarUrl(), activity.binding.avatarImage);
        }
        activity.binding.usernameText.setText(userAuthInfo.getUsername());

        activity.binding.errorLayout.setVisibility(View.GONE);
        if (userAuthInfo.getPremium() == 1) {
            // The key is spelled "premuim", and any code that reads this value must use the same
            // spelling.
            activity.preferencesEditor.putInt("premuim", 1).apply();
            activity.binding.validUntilText.setVisibility(View.VISIBLE);
            // A null or blank expiry date clears the text instead of being parsed.
            if (userAuthInfo.getExpiryDate() != null && !userAuthInfo.getExpiryDate().trim().isEmpty()) {
                // Both formats are yyyy-MM-dd, and parse reads only the leading part of the
                // string, so a date is shown unchanged and any trailing time text is dropped.
                DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {
                    date = originalFormat.parse(userAuthInfo.getExpiryDate());
                    String formattedDate = targetFormat.format(date);
                    activity.binding.validUntilText.setText("Valid until : " + formattedDate);
                } catch (ParseException e) {
                    Object object[] = {Arrays.toString(e.getStackTrace())};
                    AppLogger.tree.d("%s", object);

                }
            } else
                activity.binding.validUntilText.setText("");
            activity.binding.upgradeButton.setVisibility(View.GONE);
            activity.binding.cancelButton.setVisibility(View.VISIBLE);
            // The listener gets this observer, so the cancel flow can reach the settings activity
            // through its activity field.
            activity.binding.cancelButton.setOnClickListener(new CancelSubscriptionClickListener(this, userAuthInfo));
        } else {
            // Non-premium users get 0 stored and the upgrade button shown; the cancel button's
            // visibility is not changed here.
            activity.preferencesEditor.putInt("premuim", 0).apply();
            activity.binding.upgradeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Any error clears loading and swaps the profile views for the error layout; the plan text
        // and buttons keep their previous state.
        activity.viewModel.loading.r(Boolean.FALSE);
        activity.binding.nameText.setVisibility(View.GONE);
        activity.binding.usernameText.setVisibility(View.GONE);
        activity.binding.avatarImage.setVisibility(View.GONE);
        activity.binding.errorLayout.setVisibility(View.VISIBLE);


    }

    @Override
    public void onComplete() {

    }
}
