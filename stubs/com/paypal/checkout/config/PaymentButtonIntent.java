// Stand-in for PayPal Checkout's button intent.
package com.paypal.checkout.config;

public enum PaymentButtonIntent { CAPTURE, AUTHORIZE, SUBSCRIPTION }
