/*
 * Holds the views of a payment methods screen: a toolbar, a linear progress indicator, the methods
 * list, a FrameLayout container and an inner CoordinatorLayout called content. These sit under a
 * separate CoordinatorLayout root returned by getRoot.
 */
package app.stripe.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.stripe.android.view.PaymentMethodsRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class StripePaymentMethodsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout content;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearProgressIndicator progress;
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final PaymentMethodsRecyclerView methodsList;
    @NonNull
    public final Toolbar toolbar;

    /**
     * rootView and content share the CoordinatorLayout type, so passing them in the wrong order
     * compiles yet makes getRoot return the inner layout.
     */
    public StripePaymentMethodsBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout content, @NonNull FrameLayout container, @NonNull LinearProgressIndicator progress, @NonNull PaymentMethodsRecyclerView methodsList, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.content = content;
        this.container = container;
        this.progress = progress;
        this.methodsList = methodsList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
