// Stand-in for Stripe's CvcEditText: a plain StripeEditText.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;


public class CvcEditText extends StripeEditText {
    public CvcEditText(Context context) { super(context); }

    public CvcEditText(Context context, AttributeSet attrs) { super(context, attrs); }
}
