/*
 * Loads a series and its media details for a detail screen and removes a series from the
 * watchlist. Every subscription or task is kept in disposables, so onCleared can pass them all to
 * d(). loadSerie puts its result in episodes and loadMediaDetails puts its result in media.
 * castInfo, report and seasons are declared but not set by this class.
 */
package com.cynotia.ui.viewmodels;

import app.ui.listeners.ActionRunnable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cynotia.data.local.entity.Media;
import com.cynotia.data.local.entity.Series;
import com.cynotia.data.model.report.Report;

import model.Credits;

import jq.h_2;

import kq.a_2;

import pq.e_2;
import pq.f_2;

import repository.ApiRepository;

import app.session.AppSession;

import app.media.sources.ServerSource;

public class SerieDetailViewModel extends ViewModel {

    public final ApiRepository repository;
    public final AppSession preferences;


    public final a_2 disposables = new a_2();

    public final MutableLiveData<Media> media = new MutableLiveData<>();
    public final MutableLiveData<ServerSource> episodes = new MutableLiveData<>();
    public final androidx.lifecycle.p0_2<Credits> castInfo = new androidx.lifecycle.p0_2<>();
    public final MutableLiveData<Report> report = new MutableLiveData<>();
    public final androidx.lifecycle.p0_2<ServerSource> seasons = new androidx.lifecycle.p0_2<>();


    public SerieDetailViewModel(ApiRepository _repository, AppSession _preferences) {
        // Created but never stored
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository = _repository;
        this.preferences = _preferences;
    }


    /**
     * The token is read from the session at call time, so the request uses whatever auth the
     * session holds now. The answer goes to episodes, not seasons.
     */
    public final void loadSerie(int tmdbId) {
        String token = preferences.getAuth().token;

        h_2<ServerSource> mediaDetailsObservable = com.adjust.sdk.network.a_2.e(repository.apiService.getSerie(tmdbId, token).e(br.a_2.b));

        f_2<ServerSource> disposable = new f_2<>(episodes::setValue, throwable -> {

        });
        mediaDetailsObservable.a(disposable);

        disposables.c(disposable);

    }


    /**
     * Unlike loadSerie, this passes no token and goes through the repository's own getMediaDetails
     * rather than its apiService.
     */
    public final void loadMediaDetails(String title) {

        h_2<Media> mediaDetailsObservable = com.adjust.sdk.network.a_2.e(repository.getMediaDetails(title).e(br.a_2.b));

        f_2<Media> disposable = new f_2<>(media::setValue, throwable -> {

        });
        mediaDetailsObservable.a(disposable);

        disposables.c(disposable);

    }


    public final void removeFromWatchlist(Series series) {
        nz.a_2.a.f("Serie Removed From Watchlist", new Object[0]);

        // The runnable receives this view model, the series and the literal 1; what it does with
        // them is decided inside ActionRunnable.
        ActionRunnable action = new ActionRunnable(this, series, 1);

        // Run the removal as a separate task
        e_2 removeTask = new qq.a_2(action)
                .d(br.a_2.b)
                .a();


        // Keep the task with the other subscriptions
        disposables.c(removeTask);
    }



    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
