package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import app.home.HomeFragment;
import app.home.SubscriptionExpiredObserver;

/** The app's observer, chosen by kind; 3: home's expired subscription, ended on the back end: say so and open the splash (SubscriptionExpiredObserver). */
public final class g_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public g_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        new SubscriptionExpiredObserver((HomeFragment) target).onNext(value);
    }
}
