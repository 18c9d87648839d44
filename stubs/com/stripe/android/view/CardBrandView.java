// Stand-in for Stripe's CardBrandView: a plain FrameLayout.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws no brand icon, unlike Stripe's view.
 */
public class CardBrandView extends FrameLayout {
    public CardBrandView(Context context) { super(context); }

    public CardBrandView(Context context, AttributeSet attrs) { super(context, attrs); }
}
