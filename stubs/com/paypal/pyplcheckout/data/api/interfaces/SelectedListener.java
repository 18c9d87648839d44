// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.data.api.interfaces.SelectedListener) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.data.api.interfaces;

import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

public interface SelectedListener {
    void onTaskCompleted(CardUiModel model);
}
