// Compile-only stand-in for an SDK internal (com.stripe.android.view.ExpiryDateEditText) that only the library branches of merged classes reach.
package com.stripe.android.view;

public class ExpiryDateEditText {
}
