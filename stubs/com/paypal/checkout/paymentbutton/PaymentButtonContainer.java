// Stand-in for PayPal's payment button: a plain "PayPal" button. A click asks createOrder for an order;
// the order is declined (logged) unless PayPalCheckout's test hook lets it be approved, when onApprove runs.
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Button;
import android.widget.FrameLayout;

import com.paypal.checkout.PayPalCheckout;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.createorder.CreateOrder;

import java.util.UUID;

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
        createOrder.create((order, onOrderCreated) -> {
            String orderId = UUID.randomUUID().toString();
            if (onOrderCreated != null) onOrderCreated.onCreated(orderId);
            boolean approved = PayPalCheckout.takeApproval();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (approved && onApprove != null) onApprove.onApprove(new Approval(orderId));
                else Log.i("Stubs", "PayPal: payment declined");
            });
        });
        return true;
    }
}
