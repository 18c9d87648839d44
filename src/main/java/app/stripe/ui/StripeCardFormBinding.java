/*
 * Wraps the root of a card entry form and its FrameLayout container. The constructor accepts the
 * card brand, number, expiry, CVC and postal code views with their input layouts. It keeps only
 * rootView and container, so those other views cannot be reached through this binding.
 */
package app.stripe.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardBrandView;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.PostalCodeEditText;

import androidx.viewbinding.ViewBinding;

public final class StripeCardFormBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View rootView;

    /**
     * No view lookup happens here; the caller supplies every view already found.
     */
    public StripeCardFormBinding(@NonNull View rootView, @NonNull CardBrandView cardBrandView, @NonNull CardNumberEditText cardNumberEditText, @NonNull TextInputLayout cardNumberTextInputLayout, @NonNull FrameLayout container, @NonNull CvcEditText cvcEditText, @NonNull TextInputLayout cvcNumberTextInputLayout, @NonNull ExpiryDateEditText expiryDateEditText, @NonNull TextInputLayout expiryDateTextInputLayout, @NonNull PostalCodeEditText postalCodeEditText, @NonNull TextInputLayout postalCodeTextInputLayout) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
