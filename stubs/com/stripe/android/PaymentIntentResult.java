// Stand-in for Stripe's PaymentIntent result (after a confirmation or 3-D Secure step).
package com.stripe.android;

import com.stripe.android.core.model.StripeModel;
import com.stripe.android.model.PaymentIntent;

public class PaymentIntentResult implements StripeModel {
    private final PaymentIntent intent;

    public PaymentIntentResult(PaymentIntent intent) { this.intent = intent; }

    public PaymentIntent getIntent() { return intent; }
}
