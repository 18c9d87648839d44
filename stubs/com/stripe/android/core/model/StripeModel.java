// Stand-in for Stripe's model marker.
package com.stripe.android.core.model;

public interface StripeModel {
}
