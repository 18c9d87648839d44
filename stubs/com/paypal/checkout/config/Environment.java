// Stand-in for PayPal Checkout's environment.
package com.paypal.checkout.config;

public enum Environment { LIVE, SANDBOX }
