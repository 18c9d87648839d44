// Stand-in for Stripe's exception base.
package com.stripe.android.core.exception;

public class StripeException extends Exception {
    private final String code;

    public StripeException(String message, String code) {
        super(message);
        this.code = code;
    }

    public String getCode() { return code; }
}
