// Stand-in for PayPal Checkout's create-order callback.
package com.paypal.checkout.createorder;

public interface CreateOrder {
    void create(CreateOrderActions createOrderActions);
}
