// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.home.adapters.OfferViewHolder) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import android.view.View;

public class OfferViewHolder {
    public static void b(OfferViewHolder target, CardUiModel.OfferCardUiModel model, View view) {
    }
}
