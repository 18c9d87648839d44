package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import androidx.lifecycle.Observer;

import com.cynotia.ui.animes.AnimeDetailsActivity;

import anime.details.ui.LoginResultCallback;
import app.media.sources.ServerSource;

/**
 * App observer the shrinker kept under this name; the action picks the target's type. Action 3: an anime's
 * reloaded comments go into the details screen's comments adapter (LoginResultCallback).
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
            case 3:
            default:
                AnimeDetailsActivity activity = ((LoginResultCallback) target).activity;
                activity.commentsAdapter.setComments(((ServerSource) data).getComments(), activity, activity.userSession, activity.apiRepository);
                activity.commentsAdapter.notifyDataSetChanged();
        }
    }
}
