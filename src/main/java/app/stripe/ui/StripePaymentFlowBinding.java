/*
 * Binding for a payment flow screen: a FrameLayout root returned by getRoot and the
 * PaymentFlowViewPager it holds, both stored as given.
 */
package app.stripe.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.stripe.android.view.PaymentFlowViewPager;

import androidx.viewbinding.ViewBinding;

public final class StripePaymentFlowBinding implements ViewBinding {
    @NonNull
    public final PaymentFlowViewPager pager;
    @NonNull
    public final FrameLayout rootView;

    public StripePaymentFlowBinding(@NonNull FrameLayout rootView, @NonNull PaymentFlowViewPager pager) {
        this.rootView = rootView;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
