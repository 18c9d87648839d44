// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.home.adapters.NativeAddCardViewHolder) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.home.adapters;

public class NativeAddCardViewHolder {
    public static void b(NativeAddCardViewHolder target, com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel.AddCardUiModel.Native model, android.view.View view) {
    }
}
