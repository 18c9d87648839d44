/*
 * Binds a receiver and an action code, then on each change casts the stored target and the value
 * for that action. Actions 0 and 1 hand them to static handlers. Any other code checks a watchlist
 * status; when it reads "expired", it asks the view model to refresh and observes the result.
 */
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaInfoHeaderState;

import app.home.HomeFragment;

import subscription.WatchlistResponse;

// LiveData observer that dispatches to one of several handlers, chosen by action.
public final class c_2 implements Observer {
    public final Object target;
    public final int action;

    public c_2(Object target, int action) {
        this.action = action;
        this.target = target;
    }


    @Override
    public final void onChanged(Object data) {
        Object target = this.target;
        switch (this.action) {
            case 0:
                WebViewFragment.l((WebViewFragment) target, (Boolean) data);
                return;
            case 1:
                PayPalBillingAgreementsInfoHeader.c((PayPalBillingAgreementsInfoHeader) target, (BaInfoHeaderState) data);
                return;
            default:
                WatchlistResponse response = (WatchlistResponse) data;
                HomeFragment fragment = (HomeFragment) target;
                // Calling equals on getStatus() throws NullPointerException when the status is
                // null. Any non-null value other than "expired" does nothing.
                if (response.getStatus().equals("expired")) {
                    fragment.accountViewModel.refreshStatus();
                    // The new observer is built from the fragment with action 4 and follows the
                    // activity's lifecycle, so each expired response adds one more.
                    fragment.accountViewModel.statusData.observe(fragment.requireActivity(),
                            new com.paypal.pyplcheckout.ui.feature.addcard.view.customview.a_2(fragment, 4));
                }
        }
    }
}
