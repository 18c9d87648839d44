/*
 * Dispatches a LiveData change to one of three screens, chosen by the branch index fixed at
 * construction: the user-agreement text view, the discover fragment or the settings screen. The
 * stored target is cast to the type that branch expects, so the target and index must be paired to
 * match.
 */
package com.paypal.pyplcheckout.ui.feature.useragreement.view;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.useragreement.viewmodel.UserAgreementTextState;
import com.cynotia.data.model.auth.UserAuthInfo;
import com.cynotia.ui.search.DiscoverFragment;
import com.cynotia.ui.settings.SettingsActivity;
import com.cynotia.ui.splash.SplashActivity;

import analytics.AppUtils;

import app.media.sources.ServerSource;

public final class a_2 implements Observer {
    public final int branch;
    public final Object target;

    public a_2(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Object owner = this.target;
        switch (this.branch) {
            case 0:
                PayPalUserAgreementTextView.a((PayPalUserAgreementTextView) owner, (UserAgreementTextState) value);
                return;
            case 1:
                DiscoverFragment.onServerSourceLoaded((DiscoverFragment) owner, (ServerSource) value);
                return;
            // Any index other than 0 or 1 lands here, as with the branch 2 instance that c_2
            // creates. The emitted auth info is not read: its arrival alone shows a toast,
            // restarts at the splash screen and finishes the settings screen.
            default:
                UserAuthInfo userAuthInfo = (UserAuthInfo) value;
                int flag = SettingsActivity.stateFlag;
                SettingsActivity settingsActivity = (SettingsActivity) owner;
                settingsActivity.getClass();
                AppUtils.showToast(settingsActivity, "You Subscription has ended !");
                settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
                settingsActivity.finish();
                return;
        }
    }
}
