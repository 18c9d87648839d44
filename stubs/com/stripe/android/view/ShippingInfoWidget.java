// Stand-in for Stripe's ShippingInfoWidget: a plain LinearLayout.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Holds no address fields, unlike Stripe's form.
 */
public class ShippingInfoWidget extends LinearLayout {
    public ShippingInfoWidget(Context context) { super(context); }

    public ShippingInfoWidget(Context context, AttributeSet attrs) { super(context, attrs); }
}
