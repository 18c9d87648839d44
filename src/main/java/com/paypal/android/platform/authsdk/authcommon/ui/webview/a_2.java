/*
 * Each instance stores a receiver object and an action code when it is built. When observed data
 * changes, onChanged casts the stored target and the incoming value to the types that action
 * expects, then passes them on. Actions 0 to 3 hand the value straight to a fragment, holder or
 * adapter. Any other code treats the value as a watchlist status check, which may start a refresh.
 */
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import androidx.lifecycle.Observer;

import ads.AdDefaults;

import com.cynotia.data.model.genres.GenresByID;
import com.cynotia.ui.streaming.StreamingFragment;

import details.DetailsFragment;

import app.ui.listeners.UserInfoSubscriber;

import app.home.HomeFragment;

import subscription.WatchlistResponse;

import java.util.Objects;

// LiveData observer that dispatches to one of several handlers, chosen by action.
public final class a_2 implements Observer {

    /**
     * The receiver is kept for the observer's whole lifetime. Its runtime type must match the cast
     * used by the chosen action, or onChanged throws ClassCastException.
     */
    public final Object target;
    public final int action;

    public a_2(Object target, int action) {
        this.action = action;
        this.target = target;
    }


    @Override
    public final void onChanged(Object data) {
        Object target = this.target;
        switch (this.action) {
            case 0:
                WebViewFragment.k((WebViewFragment) target, (Boolean) data);

                return;
            case 1:
                StreamingFragment.onGenresLoaded((StreamingFragment) target, (GenresByID) data);
                return;
            case 2:
                androidx.paging.PagedList list = (androidx.paging.PagedList) data;
                ((UserInfoSubscriber) target).fragment.favouriteAdapter.submitList(list);
                return;
            case 3:
                ((DetailsFragment.ItemHolder) target).outer.adapter.submitList((AdDefaults) data);
                break;
            default:
                WatchlistResponse response = (WatchlistResponse) data;
                HomeFragment fragment = (HomeFragment) target;
                // Objects.equals accepts a null status, which skips the refresh. Only the exact
                // string "expired" triggers it.
                if (Objects.equals(response.getStatus(), "expired")) {
                    fragment.accountViewModel.refreshStatus();
                    // Each expired response registers one more observer on statusData, built from
                    // the fragment with action 3 and tied to the activity's lifecycle.
                    fragment.accountViewModel.statusData.observe(fragment.requireActivity(),
                            new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.d_2(fragment, 3));
                }
        }
    }
}
