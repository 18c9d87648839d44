// Stand-in for Stripe's ExpiryDateEditText: a plain StripeEditText.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;


/**
 * Inserts no slash and checks no date, unlike Stripe's field.
 */
public class ExpiryDateEditText extends StripeEditText {
    public ExpiryDateEditText(Context context) { super(context); }

    public ExpiryDateEditText(Context context, AttributeSet attrs) { super(context, attrs); }
}
