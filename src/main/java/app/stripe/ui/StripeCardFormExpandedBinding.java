/*
 * Wraps the root of the expanded card entry form and its FrameLayout container. The constructor
 * takes the brand, number, expiry, CVC and postal code views, their input layouts and the expanded
 * number container, yet stores only rootView and container.
 */
package app.stripe.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardBrandView;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CardNumberTextInputLayout;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.PostalCodeEditText;

import androidx.viewbinding.ViewBinding;

public final class StripeCardFormExpandedBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View rootView;

    /**
     * Here container comes third, after the brand view, while in the compact form it follows the
     * number input layout; positional arguments must follow this order.
     */
    public StripeCardFormExpandedBinding(@NonNull View rootView, @NonNull CardBrandView cardBrandView, @NonNull FrameLayout container, @NonNull CardNumberEditText cardNumberEditText, @NonNull CvcEditText cvcEditText, @NonNull ExpiryDateEditText expiryDateEditText, @NonNull PostalCodeEditText postalCodeEditText, @NonNull LinearLayout cardNumberContainerExpanded, @NonNull CardNumberTextInputLayout cardNumberTextInputLayout, @NonNull TextInputLayout cvcNumberTextInputLayout, @NonNull TextInputLayout expiryDateTextInputLayout, @NonNull TextInputLayout postalCodeTextInputLayout) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
