package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import com.cynotia.ui.animes.AnimeDetailsActivity;

import watchlist.WatchlistResponse;

/** Merged observer; kind 2: the anime's My List state from the back end (status 1: in the list). */
public final class c_2 implements Observer {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
        WatchlistResponse response = (WatchlistResponse) value;
        activity.inFavorites = response.getStatus() != null && response.getStatus() == 1;
        activity.showFavorite();
    }
}
