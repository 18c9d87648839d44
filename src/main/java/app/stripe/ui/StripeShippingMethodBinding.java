/*
 * Binding whose FrameLayout root is the only stored view. The shipping method widget given to the
 * constructor is dropped, so getRoot is its sole accessor.
 */
package app.stripe.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.stripe.android.view.SelectShippingMethodWidget;

import androidx.viewbinding.ViewBinding;

public final class StripeShippingMethodBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public StripeShippingMethodBinding(@NonNull FrameLayout rootView, @NonNull SelectShippingMethodWidget shippingMethodWidget) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
