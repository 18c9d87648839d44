/*
 * Exposes the three local favourites lists as live data. The DAOs supply them once, in the
 * constructor, and this class never reloads them. clearHistory passes straight to the repository.
 */
package com.cynotia.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.cynotia.data.local.entity.Animes;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.local.entity.Series;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import repository.ApiRepository;

/** The local My List (movies, series, animes) and the history, kept on the device. */
public class MoviesListViewModel extends ViewModel {
    public final ApiRepository repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final LiveData<List<Media>> favoriteMovies;
    public final LiveData<List<Series>> favoriteSeries;
    public final LiveData<List<Animes>> favoriteAnimes;

    public MoviesListViewModel(ApiRepository repository) {
        this.repository = repository;
        // Movies come from favoritesDao and series from favoriteDao. The names differ by one
        // letter, so check which one is meant when changing either.
        favoriteMovies = repository.favoritesDao.getAll();
        favoriteSeries = repository.favoriteDao.getAll();
        favoriteAnimes = repository.animeDao.getAll();
    }

    public void clearHistory() {
        repository.clearHistory();
    }

    @Override
    protected void onCleared() {
        // CompositeDisposable.clear() disposes whatever was added but leaves the container
        // reusable.
        compositeDisposable.clear();
    }
}
