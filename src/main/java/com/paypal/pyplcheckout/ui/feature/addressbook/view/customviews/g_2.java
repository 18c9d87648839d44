package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import com.cynotia.data.model.auth.UserAuthInfo;

import app.home.HomeFragment;

/** The app's observer, chosen by kind; 3: the user as the back end has it after an expired subscription is kept in the session, so the premium checks read the new state. */
public final class g_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public g_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        HomeFragment fragment = (HomeFragment) target;
        UserAuthInfo user = (UserAuthInfo) value;
        // The account answer carries no session token; the session keeps its own.
        user.token = fragment.settingsManager.getAuth().token;
        fragment.settingsManager.setAuth(user);
    }
}
