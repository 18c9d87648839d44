// Stand-in for a Stripe PaymentMethod (b = its id, as callers read it).
package com.stripe.android.model;

import com.stripe.android.core.model.StripeModel;

public class PaymentMethod implements StripeModel {
    public final String b;
    public final String last4;

    public PaymentMethod(String id, String last4) {
        this.b = id;
        this.last4 = last4;
    }

    public String getId() { return b; }
}
