/*
 * Each instance pairs a receiver with an action code, and onChanged casts both to the types that
 * action needs. Actions 0 to 2 forward the value to static handlers. Action 3 checks a count and
 * may refresh it. Any other code either fills a genre spinner or shows an empty view, depending on
 * whether genres arrived.
 */
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import android.view.View;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.utils.SingleLiveEvent;
import com.cynotia.data.model.genres.GenresByID;

import counts.CountResponse;

import genres.GenreSelectedListener;
import ui.fragments.GenresSortFragment;

import app.home.HomeFragment;

// LiveData observer that dispatches to one of several handlers, chosen by action.
public final class b_2 implements Observer {

    /**
     * The receiver's runtime type must match the cast made by the action chosen at construction.
     */
    public final Object target;
    public final int action;

    public b_2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onChanged(Object data) {
        Object target = this.target;

        switch (this.action) {
            case 0:
                WebViewFragment.m((WebViewFragment) target, (Boolean) data);
                return;
            case 1:
                PayPalBillingAgreementsInfoHeader.b((PayPalBillingAgreementsInfoHeader) target, (Boolean) data);
                return;
            case 2:
                // This case passes the value on uncast, so any data type is accepted here.
                SingleLiveEvent.a((SingleLiveEvent) target, data);
                return;
            case 3:
                CountResponse countResponse = (CountResponse) data;
                HomeFragment homeFragment = (HomeFragment) target;
                // intValue() unboxes the count, so a null count throws NullPointerException. A
                // count of 0 or less triggers refreshCount, while 1 or more does nothing.
                if (countResponse.getCount().intValue() <= 0) {
                    homeFragment.accountViewModel.refreshCount();
                    // Registers a further observer on countData, built from the fragment with
                    // action 4 and scoped to the activity's lifecycle.
                    homeFragment.accountViewModel.countData.observe(homeFragment.requireActivity(),
                            new com.paypal.android.platform.authsdk.stepup.ui.a_2(homeFragment, 4));
                }
                return;
            default:
                GenresByID genres = (GenresByID) data;
                GenresSortFragment sortFragment = (GenresSortFragment) target;
                // A non-empty list hides the empty view and fills the spinner. An empty list only
                // shows the empty view, so any earlier spinner items and listener stay in place.
                if (!genres.getGenres().isEmpty()) {
                    sortFragment.binding.emptyView.setVisibility(View.GONE);
                    sortFragment.binding.genresSpinner.setItem(genres.getGenres());
                    // Every non-empty update creates a fresh GenreSelectedListener bound to the
                    // fragment, which replaces the previous listener.
                    sortFragment.binding.genresSpinner.setOnItemSelectedListener(new GenreSelectedListener(sortFragment));
                } else {
                    sortFragment.binding.emptyView.setVisibility(View.VISIBLE);
                }
        }
    }
}
