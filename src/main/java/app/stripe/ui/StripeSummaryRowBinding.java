/*
 * Binding for one summary row with a title, subtitle, amount and an icon under a root view
 * returned by getRoot.
 */
package app.stripe.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class StripeSummaryRowBinding implements ViewBinding {
    @NonNull
    public final TextView amount;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    /**
     * title, subtitle and amount are all TextViews passed in that order, so a swap among them
     * compiles but shows text in the wrong place.
     */
    public StripeSummaryRowBinding(@NonNull View rootView, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView amountView, @NonNull AppCompatImageView iconView) {
        this.rootView = rootView;
        this.title = titleView;
        this.subtitle = subtitleView;
        this.amount = amountView;
        this.icon = iconView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
