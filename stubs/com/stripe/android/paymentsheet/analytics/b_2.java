// Compile-only stand-in for a Stripe SDK internal (com.stripe.android.paymentsheet.analytics.b_2, the event reporter factory) that only the Stripe graph in injection/ reaches.
package com.stripe.android.paymentsheet.analytics;

import app.ui.listeners.Factory;

public final class b_2 implements Factory<Object> {
    public b_2(Object... args) {
    }

    @Override
    public Object get() {
        return null;
    }
}
