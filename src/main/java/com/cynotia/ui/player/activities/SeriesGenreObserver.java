/*
 * Handles the page-2 response for a series-genre selection. It resets the player's adapter, writes
 * the genre id into genreQuery and rebuilds the switchMap chain through GenreSeriesFactory,
 * observed by GenreSeriesUpdater. A static weak reference keeps the previous chain so that its
 * observers can be removed before a new one is attached, which keeps observers from piling up
 * across selections.
 */
package com.cynotia.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.lang.ref.WeakReference;

import app.ads.MovieListAdapter;

import com.renlarix.sdk.GenreSeriesFactory;

import io.reactivex.disposables.Disposable;

import app.player.listeners.GenresObserver2;

import io.reactivex.Observer;

import app.media.response.PagedResponse;

import org.jetbrains.annotations.NotNull;

public final class SeriesGenreObserver implements Observer {
    public final SeriesGenreSpinnerListener.FirstPageObserver source;

    /**
     * Shared by all instances, so only the most recently created chain is tracked. The weak
     * reference does not keep it alive; if it has been collected, get() returns null and removal
     * is skipped.
     */
    private static WeakReference<LiveData> genreSeries;

    public SeriesGenreObserver(SeriesGenreSpinnerListener.FirstPageObserver source) {
        this.source = source;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onSubscribe(@NotNull Disposable d) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onNext(@NotNull Object o) {
        final PagedResponse next = (PagedResponse) o;
        SeriesGenreSpinnerListener holder = source.outer;
        holder.holder.player.movieListAdapter = new MovieListAdapter(holder.holder.player, holder.holder.player.mediaGenerator, holder.holder.player.authManager, holder.holder.player.settingsManager, holder.holder.player.tokenManager, holder.holder.player.apiRepository);
        GenresObserver2 observer = source.outer.holder;
        observer.player.genreQuery.setValue(String.valueOf(source.genreId));
        LiveData previous = genreSeries != null ? genreSeries.get() : null;
        if (previous != null) {
            // This removes only the observers tied to the player as lifecycle owner on the old
            // chain, so it and the new chain do not both deliver.
            previous.removeObservers(observer.player);
        }
        // Unlike the movie path, a new chain is built on every selection. Once it is active, it
        // picks up the current genreQuery value.
        LiveData series = Transformations.switchMap(observer.player.genreQuery, new GenreSeriesFactory(observer.player, 1));
        series.observe(observer.player, new com.paypal.android.platform.authsdk.otplogin.ui.error.GenreSeriesUpdater(this, 4));
        // Records the new chain for removal on the next selection.
        genreSeries = new WeakReference<>(series);
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onComplete() {
    }
}
