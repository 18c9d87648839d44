/*
 * Binding whose ScrollView root is the only stored view. The shipping info widget passed to the
 * constructor is not kept, so callers must hold their own reference.
 */
package app.stripe.ui;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.stripe.android.view.ShippingInfoWidget;

import androidx.viewbinding.ViewBinding;

public final class StripeShippingInfoBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    public StripeShippingInfoBinding(@NonNull ScrollView rootView, @NonNull ShippingInfoWidget shippingInfoWidget) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
