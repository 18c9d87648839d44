// Compile-only stand-in for an SDK internal (com.stripe.android.view.StripeEditText) that only the library branches of merged classes reach.
package com.stripe.android.view;

public class StripeEditText {
}
