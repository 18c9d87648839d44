package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import com.cynotia.ui.animes.AnimeDetailsActivity;

import app.media.sources.ServerSource;

/** Merged observer; kind 2: the anime's seasons from the back end; with none, the loading view gives way. */
public final class b_2 implements Observer {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
        ServerSource sources = (ServerSource) value;
        if (sources.getSeasons() == null || sources.getSeasons().isEmpty()) {
            activity.episodesLoaded = true;
            activity.checkAllDataLoaded();
        }
    }
}
