/*
 * Maps action codes to click behaviours for several screens. These include static handlers, a
 * player retry, leaving the registration success screen for BaseActivity, and closing the task
 * from the splash screen. The default opens the settings' external URL with an ACTION_VIEW intent.
 * The case labels are out of numeric order, which has no effect because every case ends in return
 * or break.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.cynotia.ui.base.BaseActivity;
import com.cynotia.ui.downloadmanager.ui.settings.sections.AppearanceSettingsFragment;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.register.RegistrationSucess;
import com.cynotia.ui.splash.SplashActivity;

import app.home.HomeFragment;

// Click listener that dispatches to one of several handlers, chosen by action.
public final class d_2
        implements View.OnClickListener {

    public final Object target;
    public final int action;

    public d_2(Object target, int action) {
        this.action = action;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.action) {
            case 0:
                OtpPhoneFragment.l((OtpPhoneFragment) target, view);
                return;
            case 4:
                ((EasyPlexMainPlayer) target).binding.retryButton.performClick();
                return;
            case 1:
                PayPalAddressBookInfoView.e((PayPalAddressBookInfoView) target, view);
                return;
            case 2:
                AppearanceSettingsFragment.onOptionClick((AppearanceSettingsFragment) target, view);
                // break leaves the switch and the method then ends, which has the same effect as
                // return here.
                break;
            case 3:
                ((RegistrationSucess) target).startActivity(new Intent((RegistrationSucess) target, BaseActivity.class));
                ((RegistrationSucess) target).finish();
                return;
            case 5:
                ((SplashActivity) target).finishAffinity();
                return;
            default:
                HomeFragment fragment = (HomeFragment) target;
                // A null or empty URL ignores the click. For example, "" fails the isEmpty test,
                // so nothing is started.
                if (fragment.settingsManager.getSettings().getExternalUrl() != null && !fragment.settingsManager.getSettings().getExternalUrl().isEmpty()) {
                    // The URL string is parsed into a Uri for an ACTION_VIEW intent started from
                    // the host activity. startActivity throws ActivityNotFoundException if no app
                    // can handle it.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(fragment.settingsManager.getSettings().getExternalUrl()));
                    fragment.requireActivity().startActivity(intent);
                    return;
                }
        }


    }


}
