/*
 * View binding for a single row that holds a text label, built from its layout resource. inflate
 * creates the row without attaching it to viewGroup, which only supplies layout parameters, then
 * looks up the label by id.
 */
package app.stripe.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.cynotia.R;

import androidx.viewbinding.ViewBinding;
import viewbinding.ViewFinder;

public final class StripeAddPaymentMethodRowBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final LinearLayout rootLayout;

    public StripeAddPaymentMethodRowBinding(@NonNull LinearLayout rootLayout, @NonNull AppCompatTextView label) {
        this.rootLayout = rootLayout;
        this.label = label;
    }

    @NonNull
    public static StripeAddPaymentMethodRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.stripe_add_payment_method_row, viewGroup, false);
        int i = R.id.label;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(i, view);
        if (appCompatTextView != null) {
            // The layout's root must be a LinearLayout; any other root type fails this cast.
            return new StripeAddPaymentMethodRowBinding((LinearLayout) view, appCompatTextView);
        }
        // Reached when the label id is absent from the inflated view; the message names the
        // missing id by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
