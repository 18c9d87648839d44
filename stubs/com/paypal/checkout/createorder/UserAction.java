// Stand-in for PayPal Checkout's user action.
package com.paypal.checkout.createorder;

public enum UserAction { CONTINUE, PAY_NOW }
