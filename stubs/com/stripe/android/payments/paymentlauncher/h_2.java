// Compile-only stand-in for a Stripe SDK internal (com.stripe.android.payments.paymentlauncher.h_2, a renamed customer-sheet component piece) that only the Stripe graph in app/selmenix reaches.
package com.stripe.android.payments.paymentlauncher;

import app.ui.listeners.Factory;

public final class h_2 implements Factory<Object> {
    public h_2(Object... args) {
    }

    @Override
    public Object get() {
        return null;
    }
}
