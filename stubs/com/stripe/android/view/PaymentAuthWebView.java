// Stand-in for Stripe's PaymentAuthWebView: a plain WebView.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class PaymentAuthWebView extends WebView {
    public PaymentAuthWebView(Context context) { super(context); }

    public PaymentAuthWebView(Context context, AttributeSet attrs) { super(context, attrs); }
}
