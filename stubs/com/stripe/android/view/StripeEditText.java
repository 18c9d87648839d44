// Stand-in for Stripe's text field: a plain EditText; a_2 is its after-text-changed listener.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class StripeEditText extends EditText {
    public interface a_2 {
        void a(String text);
    }

    public StripeEditText(Context context) { super(context); }

    public StripeEditText(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Moves focus to this field. */
    public void d() { requestFocus(); }
}
