// Stand-in for PayPal Checkout: keeps the configuration and runs orders (startCheckout, the payment button).
// No payment is ever taken: every order is declined, unless a test's own call to setNextPaymentSucceeds(true) lets the next one be approved.
package com.paypal.checkout;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.config.CheckoutConfig;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.error.ErrorInfo;
import com.paypal.checkout.error.OnError;

import java.util.UUID;

public final class PayPalCheckout {
    private static CheckoutConfig config;
    private static boolean nextPaymentSucceeds;

    private PayPalCheckout() {}

    public static void setConfig(CheckoutConfig checkoutConfig) { config = checkoutConfig; }

    public static CheckoutConfig getConfig() { return config; }

    /** Test hook: the next order is approved (once). */
    public static synchronized void setNextPaymentSucceeds(boolean succeeds) { nextPaymentSucceeds = succeeds; }

    private static OnApprove onApprove;
    private static OnError onError;

    /** The callbacks of startCheckout's orders (the library also takes shipping and cancel callbacks). */
    public static void registerCallbacks(OnApprove approve, OnError error) {
        onApprove = approve;
        onError = error;
    }

    /** Asks createOrder for an order; it is approved (onApprove, on the main looper) only when the test hook allows it, else declined (onError, else logged). */
    public static void startCheckout(CreateOrder createOrder) { checkout(createOrder, onApprove, onError); }

    public static void checkout(CreateOrder createOrder, OnApprove approve, OnError error) {
        createOrder.create((order, onOrderCreated) -> {
            String orderId = UUID.randomUUID().toString();
            if (onOrderCreated != null) onOrderCreated.onCreated(orderId);
            boolean approved = takeApproval();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (approved && approve != null) approve.onApprove(new Approval(orderId));
                else if (error != null) error.onError(new ErrorInfo("The payment was declined."));
                else Log.i("Stubs", "PayPal: payment declined");
            });
        });
    }

    public static synchronized boolean takeApproval() {
        boolean ok = nextPaymentSucceeds;
        nextPaymentSucceeds = false;
        return ok;
    }
}
