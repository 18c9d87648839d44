/*
 * Handles the response to the page-2 genre movie request made by
 * GenreSpinnerListener.FirstPageObserver. The response body is not read; its arrival is the
 * trigger. It replaces the player's movie adapter, writes the chosen genre id into genreQuery, and
 * attaches a single switchMap chain the first time, which GenreMoviesFactory turns into data for
 * MovieDetailsUpdater.
 */
package com.cynotia.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.Transformations;

import app.ads.MovieListAdapter;

import io.reactivex.disposables.Disposable;

import listeners.GenreMoviesFactory;
import app.player.listeners.GenresEmptyObserver;

import app.listeners.MovieDetailsUpdater;

import io.reactivex.Observer;

import app.media.response.PagedResponse;

import org.jetbrains.annotations.NotNull;

public final class GenreLoadObserver implements Observer {
    public final GenreSpinnerListener.FirstPageObserver source;

    public GenreLoadObserver(GenreSpinnerListener.FirstPageObserver source) {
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
        GenreSpinnerListener holder = source.outer;
        holder.holder.player.movieListAdapter = new MovieListAdapter(holder.holder.player, holder.holder.player.mediaGenerator, holder.holder.player.authManager, holder.holder.player.settingsManager, holder.holder.player.tokenManager, holder.holder.player.apiRepository);
        GenresEmptyObserver observer = source.outer.holder;
        // The request was delivered on the main thread through observeOn, which LiveData.setValue
        // requires. Example: genre 28 becomes the string "28".
        observer.player.genreQuery.setValue(String.valueOf(source.genreId));
        // Once its switchMap result is observed by an active owner, genreQuery has an observer.
        // Later selections skip this block, and the existing chain reacts to the new value, so
        // observers do not stack.
        if (!observer.player.genreQuery.hasObservers()) {
            Transformations.switchMap(observer.player.genreQuery, new GenreMoviesFactory(observer.player)).observe(observer.player, new MovieDetailsUpdater(this, 3));
        }
    }

    /**
     * A failed page-2 request does nothing here, so the previous adapter and query stay in place.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onComplete() {
    }
}
