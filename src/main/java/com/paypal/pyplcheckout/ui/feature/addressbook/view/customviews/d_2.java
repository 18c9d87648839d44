package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import com.cynotia.data.model.auth.UserAuthInfo;

import app.home.HomeFragment;

/** The app's merged LiveData observers under this name; b picks which one. 3: home keeps the user the back end answered after an expired subscription. */
public final class d_2 implements Observer {
    public final int b;
    public final Object c;

    public d_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        if (obj != null) {
            ((HomeFragment) this.c).authManager.setAuth((UserAuthInfo) obj);
        }
    }
}
