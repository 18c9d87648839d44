// Stand-in for Stripe's CardWidgetProgressView: a plain ProgressBar.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CardWidgetProgressView extends ProgressBar {
    public CardWidgetProgressView(Context context) { super(context); }

    public CardWidgetProgressView(Context context, AttributeSet attrs) { super(context, attrs); }
}
