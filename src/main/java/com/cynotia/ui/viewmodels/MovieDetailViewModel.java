/*
 * Holds a movie detail screen's state as live data fields. loadMovie, loadComments and sendReport
 * each build a back-end request with the API key from the settings. Each hands that request to
 * call together with the matching field's setter. call passes both on with the shared
 * compositeDisposable. refreshDetails simply repeats loadMovie. removeFromWatchlist works on the
 * local favourites table instead of the back end. The repository, settings and disposable fields
 * each have a second name pointing at the same object, so code may use either name.
 */
package com.cynotia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.credits.Cast;
import com.cynotia.data.model.report.Report;

import app.media.sources.ServerSource;
import app.session.AppSession;
import kq.a_2;
import managers.SessionStore;
import model.Credits;
import repository.ApiRepository;

/** A movie's details, its related titles, cast, comments and report answer; a cast member's page reads castLD/castCredits. */
public class MovieDetailViewModel extends ViewModel {

    public final ApiRepository repository;
    /**
     * Same object as repository; removeFromWatchlist reaches the local DAO through this name.
     */
    public final ApiRepository mediaRepository;
    public final AppSession settingsManager;
    /**
     * Same object as settingsManager.
     */
    public final AppSession appConfig;
    public final SessionStore authManager;

    public final a_2 compositeDisposable = new a_2();
    /**
     * The same instance as compositeDisposable, not a second container.
     */
    public final a_2 disposables = compositeDisposable;

    public final MutableLiveData<Media> media = new MutableLiveData<>();
    public final androidx.lifecycle.p0_2<ServerSource> relatedLiveData = new androidx.lifecycle.p0_2<>();
    public final androidx.lifecycle.p0_2<Credits> creditsLiveData = new androidx.lifecycle.p0_2<>();
    public final androidx.lifecycle.p0_2<ServerSource> commentsLiveData = new androidx.lifecycle.p0_2<>();
    public final androidx.lifecycle.p0_2<Report> reportLiveData = new androidx.lifecycle.p0_2<>();
    public final androidx.lifecycle.p0_2<Cast> castLD = new androidx.lifecycle.p0_2<>();
    public final MutableLiveData<String> castId = new MutableLiveData<>();
    public final androidx.lifecycle.p0_2<Credits> castCredits = new androidx.lifecycle.p0_2<>();

    public MovieDetailViewModel(ApiRepository repository, AppSession settingsManager) {
        this.repository = repository;
        this.mediaRepository = repository;
        this.settingsManager = settingsManager;
        this.appConfig = settingsManager;
        // The session store is built here from the settings, not injected, so each view model has
        // its own.
        this.authManager = new SessionStore(settingsManager);
    }

    /** Fetches the title; the answer goes to media, a failure leaves it as it is. */
    public final void loadMovie(String id) {
        call(repository.apiService.getMovieDetails(id, settingsManager.getSettings().getApiKey()), media::setValue);
    }

    /** Fetches the title again after a rating or review. */
    public final void refreshDetails(String id) {
        loadMovie(id);
    }

    public final void loadComments(String id) {
        // Integer.parseInt throws NumberFormatException for a non-numeric id before any request is
        // built.
        call(repository.apiService.getMovieComments(Integer.parseInt(id), settingsManager.getSettings().getApiKey()), commentsLiveData::setValue);
    }

    public final void sendReport(String id, String message) {
        call(repository.apiService.sendReport(settingsManager.getSettings().getApiKey(), id, message), reportLiveData::setValue);
    }

    /** Takes the movie off My List in the local database, off the main thread. */
    public final void removeFromWatchlist(Media item) {
        // fromAction runs the delete only once subscribed, on the io scheduler. subscribe() with
        // no callbacks starts it, and nothing reports back to the screen.
        compositeDisposable.add(io.reactivex.Completable.fromAction(() -> mediaRepository.favoritesDao.delete(item))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
    }

    private <T> void call(jq.h_2<T> request, io.reactivex.functions.Consumer<T> onResult) {
        com.adjust.sdk.network.a_2.call(request, onResult, compositeDisposable);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        compositeDisposable.d();
    }
}
