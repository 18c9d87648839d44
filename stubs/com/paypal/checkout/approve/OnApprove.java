// Stand-in for PayPal Checkout's approval callback.
package com.paypal.checkout.approve;

public interface OnApprove {
    void onApprove(Approval approval);
}
