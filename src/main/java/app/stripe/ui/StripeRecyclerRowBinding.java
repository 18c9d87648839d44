package app.stripe.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class StripeRecyclerRowBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    /**
     * The RecyclerView argument is stored as root, and the view argument is not kept.
     */
    public StripeRecyclerRowBinding(@NonNull RecyclerView rootView, @NonNull View view) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
