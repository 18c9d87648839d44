/*
 * Holds the views of a payment authentication screen: a toolbar, a web view, a circular progress
 * indicator and a FrameLayout container, under a CoordinatorLayout root returned by getRoot.
 */
package app.stripe.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.stripe.android.view.PaymentAuthWebView;

import androidx.viewbinding.ViewBinding;

public final class StripePaymentAuthBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CircularProgressIndicator progress;
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final PaymentAuthWebView webView;

    /**
     * The argument order is root, progress, toolbar, web view, container. This differs from the
     * field order, so callers must follow the constructor, not the fields.
     */
    public StripePaymentAuthBinding(@NonNull CoordinatorLayout rootView, @NonNull CircularProgressIndicator progress, @NonNull Toolbar toolbar, @NonNull PaymentAuthWebView webView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.progress = progress;
        this.toolbar = toolbar;
        this.webView = webView;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
