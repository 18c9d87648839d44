// Stand-in for PayPal Checkout's error report: why the order failed.
package com.paypal.checkout.error;

public class ErrorInfo {
    public final String reason;

    public ErrorInfo(String reason) {
        this.reason = reason;
    }

    public String getReason() { return reason; }
}
