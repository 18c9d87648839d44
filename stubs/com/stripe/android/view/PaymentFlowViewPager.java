// Stand-in for Stripe's PaymentFlowViewPager: a plain ViewPager.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/**
 * Swiping changes pages in this stub, unlike Stripe's class, which ignores swipes unless swiping
 * is allowed.
 */
public class PaymentFlowViewPager extends ViewPager {
    public PaymentFlowViewPager(Context context) { super(context); }

    public PaymentFlowViewPager(Context context, AttributeSet attrs) { super(context, attrs); }
}
