package com.applovin.impl;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.login.LoginManager;
import com.cynotia.ui.login.LoginActivity;
import com.cynotia.ui.splash.SplashActivity;
import com.cynotia.ui.users.UserProfiles;

/**
 * App click listener the shrinker kept under this name; the action picks the target's type. Action 1: the
 * close button of a payment's success dialog starts the app again at the splash; action 2: signing out of
 * the profiles screen clears the session and opens the log-in; action 4: a genres screen's close button
 * closes the activity that hosts it.
 */
public final class a00 implements View.OnClickListener {
    public final Object target;
    public final int action;

    public a00(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 1: {
                Activity activity = (Activity) target;
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                return;
            }
            case 2: {
                UserProfiles profiles = (UserProfiles) target;
                LoginManager.getInstance().logOut();
                profiles.settingsStore.clear();
                profiles.authManager.clear();
                profiles.startActivity(new Intent(profiles, LoginActivity.class));
                profiles.finish();
                return;
            }
            case 4:
            default:
                ((Fragment) target).requireActivity().finish();
        }
    }
}
