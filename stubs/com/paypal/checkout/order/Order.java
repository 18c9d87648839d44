// Stand-in for a PayPal order.
package com.paypal.checkout.order;

import java.util.List;

public class Order {
    public final String intent;
    public final List<PurchaseUnit> purchaseUnitList;

    /**
     * Takes intent as a String, unlike the library's OrderIntent enum.
     */
    public Order(String intent, List<PurchaseUnit> purchaseUnitList) {
        this.intent = intent;
        this.purchaseUnitList = purchaseUnitList;
    }
}
