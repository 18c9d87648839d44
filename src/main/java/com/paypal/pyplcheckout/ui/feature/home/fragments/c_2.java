package com.paypal.pyplcheckout.ui.feature.home.fragments;

import androidx.lifecycle.Observer;

import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import watchlist.WatchlistResponse;

/** The app's observer of a serie's My List status from the back end (kept under the shrinker's name; kind 1): status 1 shows it in My List. */
public final class c_2 implements Observer {
    public final SerieDetailsActivity activity;
    public final int kind;

    public c_2(SerieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object obj) {
        Integer status = ((WatchlistResponse) obj).getStatus();
        activity.inFavorites = status != null && status == 1;
        activity.showFavorite();
    }
}
