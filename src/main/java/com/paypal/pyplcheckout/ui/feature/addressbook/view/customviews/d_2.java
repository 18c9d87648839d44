package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import app.home.HomeFragment;
import app.home.SubscriptionExpiredObserver;

/** The app's merged LiveData observers under this name; b picks which one. 3: home's expired subscription, ended on the back end: say so and open the splash (SubscriptionExpiredObserver). */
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
            new SubscriptionExpiredObserver((HomeFragment) this.c).onNext(obj);
        }
    }
}
