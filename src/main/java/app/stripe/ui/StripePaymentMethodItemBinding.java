/*
 * Binding for one payment method row with an icon, an arrow and a text label; getRoot returns the
 * row's root view.
 */
package app.stripe.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class StripePaymentMethodItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView arrow;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final View rootView;

    /**
     * The constructor order is icon, arrow, label. Both image arguments share a type, so swapping
     * them compiles but puts each view in the other field.
     */
    public StripePaymentMethodItemBinding(@NonNull View rootView, @NonNull AppCompatImageView iconView, @NonNull AppCompatImageView arrowView, @NonNull AppCompatTextView labelView) {
        this.rootView = rootView;
        this.icon = iconView;
        this.arrow = arrowView;
        this.label = labelView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
