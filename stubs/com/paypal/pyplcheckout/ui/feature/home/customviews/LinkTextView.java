// Stands in for the PayPal checkout SDK's LinkTextView (not served): c is its link click.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class LinkTextView extends TextView {
    public LinkTextView(Context context) {
        super(context);
    }

    public static void c(LinkTextView textView, View view) {
    }
}
