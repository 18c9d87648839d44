// Stand-in for PayPal Checkout's order creation: create(order) hands the order to the button.
package com.paypal.checkout.createorder;

import com.paypal.checkout.order.Order;

public interface CreateOrderActions {
    interface OnOrderCreated {
        void onCreated(String orderId);
    }

    void create(Order order, OnOrderCreated onOrderCreated);

    default void create(Order order) { create(order, null); }
}
