/*
 * On each change, casts the stored target and the value as the action requires. Actions 0 and 1
 * forward to static handlers. Action 2 fills an upcoming-title screen from an Upcoming item,
 * starts its trailer and closes the activity. Any other code repeats the expired-status check
 * found in the other observers here, registering a g_2 observer when a refresh is needed.
 */
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import androidx.lifecycle.Observer;

import b9.j_2;

import com.bumptech.glide.l_2;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.g_2;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.cynotia.data.model.upcoming.Upcoming;
import com.cynotia.ui.upcoming.UpcomingTitlesActivity;

import analytics.AppUtils;

import app.home.HomeFragment;

import subscription.WatchlistResponse;

// LiveData observer that dispatches to one of several handlers, chosen by action.
public final class d_2 implements Observer {

    public final Object target;
    public final int action;

    public d_2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onChanged(Object data) {
        Object target = this.target;
        switch (this.action) {
            case 0:
                WebViewFragment.j((WebViewFragment) target, (Boolean) data);
                return;
            case 1:
                PayPalBillingAgreementsInfoHeader.f((PayPalBillingAgreementsInfoHeader) target, (ContingencyEventsModel) data);
                return;
            case 2:
                Upcoming upcoming = (Upcoming) data;
                UpcomingTitlesActivity activity = (UpcomingTitlesActivity) target;
                // A null Upcoming leaves the screen untouched and the activity open.
                if (upcoming != null) {
                    // All four fields are read before any view is updated. Title, runtime and air
                    // date go to text views, and the poster URL goes into the image request.
                    String url = upcoming.getPosterUrl();
                    String title = upcoming.getTitle();
                    String runtime = upcoming.getRuntime();
                    String airs = upcoming.getAirDate();
                    activity.binding.titleView.setText(title);
                    ((l_2) ((l_2) com.bumptech.glide.c_2.f(activity.getApplicationContext()).i().R(url).d())
                            .U(j_2.c()).h(u8.l_2.a)).O(activity.binding.imageView);
                    activity.binding.runtimeView.setText(runtime);
                    activity.binding.airDateView.setText(airs);
                    // The trailer URL is passed twice, as the second and the last argument,
                    // together with the title, the id and the activity's settings manager.
                    AppUtils.playTrailer(activity, upcoming.getTrailerUrl(), upcoming.getTitle(), upcoming.getId(),
                            activity.settingsManager, upcoming.getTrailerUrl());
                    // finish() runs straight after playTrailer returns, so this screen does not
                    // stay open once the trailer has been requested.
                    activity.finish();
                }
                break;
            default:
                WatchlistResponse response = (WatchlistResponse) data;
                HomeFragment fragment = (HomeFragment) target;
                // Only the exact string "expired" starts the refresh. A null status throws
                // NullPointerException here.
                if (response.getStatus().equals("expired")) {
                    fragment.accountViewModel.refreshStatus();
                    // The g_2 observer is built from the fragment with action 3 and scoped to the
                    // activity's lifecycle.
                    fragment.accountViewModel.statusData.observe(fragment.requireActivity(), new g_2(fragment, 3));
                }
        }
    }
}
