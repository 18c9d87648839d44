// Stand-in for Stripe's PaymentMethodsRecyclerView: a plain RecyclerView.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/**
 * No layout manager is set in this stub, unlike Stripe's class, which sets a linear one.
 */
public class PaymentMethodsRecyclerView extends RecyclerView {
    public PaymentMethodsRecyclerView(Context context) { super(context); }

    public PaymentMethodsRecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }
}
