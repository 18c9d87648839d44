/*
 * Reacts to a movie-genre spinner selection by recording the position, showing the genre name and
 * starting a two-step fetch. Page 1 is requested on the IO scheduler and delivered on the main
 * thread to FirstPageObserver. On success, that observer requests page 2 and passes it to
 * GenreLoadObserver, which updates the player. The step order is fixed: page 2 is requested only
 * after page 1 succeeds.
 */
package com.cynotia.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import app.player.listeners.GenresEmptyObserver;

import io.reactivex.Observer;

import app.media.response.PagedResponse;

import rx.RxSchedulers;

import org.jetbrains.annotations.NotNull;

public final class GenreSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GenresEmptyObserver holder;

    public GenreSpinnerListener(GenresEmptyObserver holder) {
        this.holder = holder;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        holder.player.genrePosition = position;
        Object item = parent.getItemAtPosition(position);
        // The cast assumes the spinner's adapter holds Genre objects. Any other item type throws
        // ClassCastException.
        com.cynotia.data.model.genres.Genre tree = (com.cynotia.data.model.genres.Genre) item;
        Integer genreId = tree.getId();
        String genreName = tree.getName();
        holder.player.binding.selectedGenre.setText(genreName);
        // Network work runs on RxSchedulers.IO. Results come back on the main thread so that later
        // view and LiveData updates are allowed. The last argument is the page number, 1 here.
        holder.player.apiRepository.mainApi.getGenreMovies(genreId, holder.player.settingsManager.getSettings().apiKey, 1).subscribeOn(RxSchedulers.IO).observeOn(AndroidSchedulers.mainThread()).subscribe(new FirstPageObserver(this, genreId));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    // Requests the second page once the first page has arrived.
    public static final class FirstPageObserver implements Observer {
        /**
         * Gives access to the player through holder, for the API, the settings and the key.
         */
        public final GenreSpinnerListener outer;
        /**
         * The id is captured at selection time, so page 2 is requested for the same genre as page
         * 1.
         */
        public final Integer genreId;

        FirstPageObserver(GenreSpinnerListener outer, Integer genreId) {
            this.outer = outer;
            this.genreId = genreId;
        }

        @SuppressLint({"SetTextI18n"})
        @Override
        public void onSubscribe(@NotNull Disposable d) {
        }

        @SuppressLint({"SetTextI18n"})
        @Override
        public void onNext(@NotNull Object obj) {
            PagedResponse response = (PagedResponse) obj;
            // The page-1 response itself is discarded, and only its success leads to the page-2
            // request.
            outer.holder.player.apiRepository.mainApi.getGenreMovies(genreId, outer.holder.player.settingsManager.getSettings().apiKey, 2).subscribeOn(RxSchedulers.IO).observeOn(AndroidSchedulers.mainThread()).subscribe(new GenreLoadObserver(this));
        }

        /**
         * If page 1 fails, the chain stops here with no page-2 request and no user feedback.
         */
        @SuppressLint({"SetTextI18n"})
        @Override
        public void onError(@NotNull Throwable e) {
        }

        @SuppressLint({"SetTextI18n"})
        @Override
        public void onComplete() {
        }
    }
}
