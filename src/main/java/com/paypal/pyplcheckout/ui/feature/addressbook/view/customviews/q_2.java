package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import app.listeners.LiveDataDispatchObserver;

/** Merged observer; kind 2: settings' re-checked user, whose subscription has ended: say so and open the splash (LiveDataDispatchObserver case 5). */
public final class q_2 implements Observer {
    public final Object target;
    public final int kind;

    public q_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        new LiveDataDispatchObserver(target, 5).onChanged(value);
    }
}
