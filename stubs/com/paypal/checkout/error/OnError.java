// Stand-in for PayPal Checkout's error callback: an order that failed or was declined.
package com.paypal.checkout.error;

public interface OnError {
    void onError(ErrorInfo errorInfo);
}
