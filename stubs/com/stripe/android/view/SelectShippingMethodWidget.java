// Stand-in for Stripe's SelectShippingMethodWidget: a plain LinearLayout.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Lists no shipping methods, unlike Stripe's widget.
 */
public class SelectShippingMethodWidget extends LinearLayout {
    public SelectShippingMethodWidget(Context context) { super(context); }

    public SelectShippingMethodWidget(Context context, AttributeSet attrs) { super(context, attrs); }
}
