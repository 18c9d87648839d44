// Stand-in for the result of capturing a PayPal order.
package com.paypal.checkout.order;

public class CaptureOrderResult {
    public final String orderId;
    public final boolean success;

    public CaptureOrderResult(String orderId, boolean success) {
        this.orderId = orderId;
        this.success = success;
    }
}
