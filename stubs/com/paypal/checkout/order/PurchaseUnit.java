// Stand-in for a PayPal order purchase unit.
package com.paypal.checkout.order;

public class PurchaseUnit {
    public final Amount amount;
    public final String description;

    public PurchaseUnit(Amount amount, String description) {
        this.amount = amount;
        this.description = description;
    }
}
