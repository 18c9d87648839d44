/*
 * Handles a series-genre spinner selection. It stores the position, shows the genre name and
 * requests page 1 of that genre's series off the main thread. On success, FirstPageObserver
 * requests page 2 and passes the result to SeriesGenreObserver, which rebuilds the player's series
 * list. Only a page-1 failure is reported, with a toast. Failures of page 2 are handled, and
 * ignored, in SeriesGenreObserver.
 */
package com.cynotia.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import app.player.listeners.GenresObserver2;

import io.reactivex.Observer;

import app.media.response.PagedResponse;

import rx.RxSchedulers;

import org.jetbrains.annotations.NotNull;

public final class SeriesGenreSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GenresObserver2 holder;

    public SeriesGenreSpinnerListener(GenresObserver2 holder) {
        this.holder = holder;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        // The adapter's items are expected to be Genre objects. Any other type throws
        // ClassCastException.
        com.cynotia.data.model.genres.Genre tree = (com.cynotia.data.model.genres.Genre) item;
        Integer genreId = tree.getId();
        String genreName = tree.getName();
        // Position is stored before the request, so it reflects the selection even if loading
        // fails.
        holder.player.genrePosition = position;
        holder.player.binding.selectedSeriesGenre.setText(genreName);
        // Page 1 runs on the IO scheduler and is observed on the main thread, where the follow-up
        // observers update views and LiveData.
        holder.player.apiRepository.mainApi.getGenreSeries(genreId, holder.player.settingsManager.getSettings().apiKey, 1).subscribeOn(RxSchedulers.IO).observeOn(AndroidSchedulers.mainThread()).subscribe(new FirstPageObserver(this, genreId));

    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    // Requests the second page once the first page has arrived.
    public static final class FirstPageObserver implements Observer {
        /**
         * Used to reach the player's API, settings and binding.
         */
        public final SeriesGenreSpinnerListener outer;
        /**
         * Fixed at selection time, so both pages belong to the same genre.
         */
        public final Integer genreId;

        FirstPageObserver(SeriesGenreSpinnerListener outer, Integer genreId) {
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
            // The page-1 body is not used; page 2 is requested only after page 1 succeeds.
            outer.holder.player.apiRepository.mainApi.getGenreSeries(genreId, outer.holder.player.settingsManager.getSettings().apiKey, 2).subscribeOn(RxSchedulers.IO).observeOn(AndroidSchedulers.mainThread()).subscribe(new SeriesGenreObserver(this));
        }

        @SuppressLint({"SetTextI18n"})
        @Override
        public void onError(@NotNull Throwable e) {
            // The binding's view supplies a Context for the toast, because this observer has no
            // direct access to the activity context.
            Toast.makeText(outer.holder.player.binding.selectedSeriesGenre.getContext(), "Could not load series for this genre", Toast.LENGTH_SHORT).show();
        }

        @SuppressLint({"SetTextI18n"})
        @Override
        public void onComplete() {
        }
    }
}
