// Stand-in for Stripe's CardNumberEditText: a plain StripeEditText.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;


/**
 * Adds no digit spacing, brand detection or validation, unlike Stripe's field.
 */
public class CardNumberEditText extends StripeEditText {
    public CardNumberEditText(Context context) { super(context); }

    public CardNumberEditText(Context context, AttributeSet attrs) { super(context, attrs); }
}
