// Stand-in for PayPal Checkout: keeps the configuration. No payment is ever taken: every order is
// declined, unless a test's own call to setNextPaymentSucceeds(true) lets the next one be approved.
package com.paypal.checkout;

import com.paypal.checkout.config.CheckoutConfig;

public final class PayPalCheckout {
    private static CheckoutConfig config;
    private static boolean nextPaymentSucceeds;

    private PayPalCheckout() {}

    public static void setConfig(CheckoutConfig checkoutConfig) { config = checkoutConfig; }

    public static CheckoutConfig getConfig() { return config; }

    /** Test hook: the next order is approved (once). */
    public static synchronized void setNextPaymentSucceeds(boolean succeeds) { nextPaymentSucceeds = succeeds; }

    public static synchronized boolean takeApproval() {
        boolean ok = nextPaymentSucceeds;
        nextPaymentSucceeds = false;
        return ok;
    }
}
