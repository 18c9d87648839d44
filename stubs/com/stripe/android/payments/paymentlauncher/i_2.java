// Compile-only stand-in for a Stripe SDK internal (com.stripe.android.payments.paymentlauncher.i_2, a renamed customer-sheet component piece) that only the Stripe graph in app/selmenix reaches.
package com.stripe.android.payments.paymentlauncher;

import app.ui.listeners.Factory;

public final class i_2 implements Factory<Object> {
    public i_2(Object... args) {
    }

    @Override
    public Object get() {
        return null;
    }
}
