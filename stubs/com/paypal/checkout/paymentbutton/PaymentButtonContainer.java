// Stand-in for PayPal's payment button: a plain "PayPal" button. A click asks createOrder for an order;
// the order is declined unless PayPalCheckout's test hook lets it be approved, when onApprove runs. A decline goes to
// onError; set up without one, PayPal's own checkout tells the buyer (a toast with the reason).
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.paypal.checkout.PayPalCheckout;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.error.OnError;

public class PaymentButtonContainer extends FrameLayout {
    private CreateOrder createOrder;
    private OnApprove onApprove;
    private OnError onError;

    public PaymentButtonContainer(Context context) { this(context, null); }

    public PaymentButtonContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        Button button = new Button(context);
        button.setText("PayPal");
        button.setOnClickListener(v -> performClick());
        addView(button);
    }

    public void setup(CreateOrder createOrder, OnApprove onApprove) {
        setup(createOrder, onApprove, error -> Toast.makeText(getContext(), error.reason, Toast.LENGTH_SHORT).show());
    }

    /** The library's setup with its onError callback (its shipping and cancel callbacks left out). */
    public void setup(CreateOrder createOrder, OnApprove onApprove, OnError onError) {
        this.createOrder = createOrder;
        this.onApprove = onApprove;
        this.onError = onError;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (createOrder == null) return true;
        PayPalCheckout.checkout(createOrder, onApprove, onError);
        return true;
    }
}
