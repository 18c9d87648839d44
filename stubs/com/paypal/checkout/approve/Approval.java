// Stand-in for a PayPal approval: the order id and its capture.
package com.paypal.checkout.approve;

import com.paypal.checkout.order.CaptureOrderResult;

public class Approval {
    public interface OnCaptureComplete {
        void onCaptureComplete(CaptureOrderResult result);
    }

    private final String orderId;

    public Approval(String orderId) { this.orderId = orderId; }

    public String getOrderId() { return orderId; }

    public void capture(OnCaptureComplete onComplete) { onComplete.onCaptureComplete(new CaptureOrderResult(orderId, true)); }
}
