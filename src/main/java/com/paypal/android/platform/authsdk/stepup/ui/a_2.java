package com.paypal.android.platform.authsdk.stepup.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.cynotia.ui.casts.CastDetailsActivity;

import app.home.HomeFragment;
import app.home.SubscriptionExpiredAltObserver;
import counts.CountResponse;
import mainthread.MainScheduler;
import schedulers.IoScheduler;

/** The app's observer, chosen by kind; 3: the cast member's page is ready once the member's credits are in, so it shows in place of the progress bar;
 * 4: home's Stripe count of none, counted again: still none, the subscription is ended on the back end, and the user is told and
 * sent to the splash (SubscriptionExpiredAltObserver, as home's Stripe cancel does); a recount of one or more keeps it. */
public final class a_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 4) {
            HomeFragment fragment = (HomeFragment) target;
            if (((CountResponse) value).getCount().intValue() > 0) return;
            fragment.repository.api.endStripeSubscription().subscribeOn(IoScheduler.io).observeOn(MainScheduler.get()).subscribe(new SubscriptionExpiredAltObserver(fragment));
            return;
        }
        CastDetailsActivity activity = (CastDetailsActivity) target;
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.castDetailLayout.setVisibility(View.VISIBLE);
    }
}
