// Stand-in for a Stripe PaymentIntent.
package com.stripe.android.model;

/**
 * Keeps only five of the real PaymentIntent's many fields.
 */
public class PaymentIntent implements StripeIntent {
    private final String id;
    private final Long amount;
    private final String currency;
    private final String paymentMethodId;
    private final Status status;

    public PaymentIntent(String id, Long amount, String currency, String paymentMethodId, Status status) {
        this.id = id;
        this.amount = amount;
        this.currency = currency;
        this.paymentMethodId = paymentMethodId;
        this.status = status;
    }

    @Override
    public String getId() { return id; }

    @Override
    public Status getStatus() { return status; }

    public Long getAmount() { return amount; }

    public String getCurrency() { return currency; }

    public String getPaymentMethodId() { return paymentMethodId; }
}
