// Stand-in for PayPal's payment button: a plain "PayPal" button. A click asks createOrder for an order;
// the order is declined (logged) unless PayPalCheckout's test hook lets it be approved, when onApprove runs.
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;

import com.paypal.checkout.PayPalCheckout;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.createorder.CreateOrder;

public class PaymentButtonContainer extends FrameLayout {
    private CreateOrder createOrder;
    private OnApprove onApprove;

    public PaymentButtonContainer(Context context) { this(context, null); }

    public PaymentButtonContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        Button button = new Button(context);
        button.setText("PayPal");
        button.setOnClickListener(v -> performClick());
        addView(button);
    }

    public void setup(CreateOrder createOrder, OnApprove onApprove) {
        this.createOrder = createOrder;
        this.onApprove = onApprove;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (createOrder == null) return true;
        PayPalCheckout.checkout(createOrder, onApprove);
        return true;
    }
}
