/*
 * A tap on an anime card looks the anime up again by its id through the adapter's repository and
 * passes the result to an AnimeOpenObserver built on the card's holder, which opens the anime's
 * screen.
 */
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;

import com.cynotia.data.local.entity.Animes;

import app.ui.listeners.AnimeOpenObserver;
import app.ui.listeners.AnimesAdapter;

/**
 * An anime's card on My List (kind 1): fetches the anime and opens its screen (AnimeOpenObserver).
 */
public final class b_2 implements View.OnClickListener {
    /**
     * The holder gives the way to the adapter, and through it the repository, and it is also
     * handed to the observer.
     */
    public final AnimesAdapter.AnimeViewHolder holder;
    public final Animes anime;
    public final int kind;

    public b_2(AnimesAdapter.AnimeViewHolder holder, Animes anime, int kind) {
        this.holder = holder;
        this.anime = anime;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        holder.adapter.repository.getAnime(anime.getId()).e(br.a_2.b).c(iq.b_2.a()).a(new AnimeOpenObserver(holder));
    }
}
