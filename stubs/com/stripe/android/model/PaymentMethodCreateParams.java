// Stand-in for Stripe's card payment-method parameters (only the last four digits are kept).
package com.stripe.android.model;

public class PaymentMethodCreateParams {
    private final String last4;
    private final int expiryMonth;
    private final int expiryYear;

    public PaymentMethodCreateParams(String last4, int expiryMonth, int expiryYear) {
        this.last4 = last4;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
    }

    public String getLast4() { return last4; }

    public int getExpiryMonth() { return expiryMonth; }

    public int getExpiryYear() { return expiryYear; }
}
