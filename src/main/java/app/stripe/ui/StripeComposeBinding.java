/*
 * Binding around a root view whose constructor also takes a Compose view and a card widget
 * progress view. Only the root is stored, so those two are not reachable from it.
 */
package app.stripe.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import com.stripe.android.view.CardWidgetProgressView;

import androidx.viewbinding.ViewBinding;

public final class StripeComposeBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public StripeComposeBinding(@NonNull View rootView, @NonNull ComposeView composeView, @NonNull CardWidgetProgressView progressView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
