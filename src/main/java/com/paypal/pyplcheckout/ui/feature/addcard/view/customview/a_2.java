package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import androidx.lifecycle.Observer;

import com.cynotia.ui.animes.AnimeDetailsActivity;

import anime.details.ui.LoginResultCallback;
import app.media.sources.ServerSource;
import app.home.HomeFragment;
import app.home.SubscriptionExpiredObserver;

/**
 * App observer the shrinker kept under this name; the action picks the target's type. Action 3: an anime's
 * reloaded comments go into the details screen's comments adapter (LoginResultCallback). Action 4: home's expired
 * subscription, ended on the back end: say so and open the splash (SubscriptionExpiredObserver).
 */
public final class a_2 implements Observer {
    public final Object target;
    public final int action;

    public a_2(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onChanged(Object data) {
        switch (action) {
            case 4:
                new SubscriptionExpiredObserver((HomeFragment) target).onNext(data);
                return;
            case 3:
            default:
                AnimeDetailsActivity activity = ((LoginResultCallback) target).activity;
                activity.commentsAdapter.setComments(((ServerSource) data).getComments(), activity, activity.userSession, activity.apiRepository);
                activity.commentsAdapter.notifyDataSetChanged();
        }
    }
}
