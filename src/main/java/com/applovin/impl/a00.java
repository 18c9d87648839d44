package com.applovin.impl;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.login.LoginManager;
import com.cynotia.ui.login.LoginActivity;
import com.cynotia.ui.splash.SplashActivity;
import com.cynotia.ui.users.UserProfiles;

/**
 * Click listener that dispatches on b. 1: the close button of a payment's success dialog starts the
 * app again at the splash; 2: signing out of the profiles screen clears the session and opens the log-in.
 */
public final class a00 implements View.OnClickListener {
    public final int b;
    public final Object c;

    public a00(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.b) {
            case 1: {
                Activity activity = (Activity) c;
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                return;
            }
            default: {
                UserProfiles profiles = (UserProfiles) c;
                LoginManager.getInstance().logOut();
                profiles.settingsStore.clear();
                profiles.authManager.clear();
                profiles.startActivity(new Intent(profiles, LoginActivity.class));
                profiles.finish();
            }
        }
    }
}
