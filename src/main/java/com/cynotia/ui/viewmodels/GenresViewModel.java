package com.cynotia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.genres.GenresByID;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import jq.h_2;
import kq.a_2;
import repository.ApiRepository;

/** The genres screen: the genre list, and the chosen genre's titles in the order the sort spinner names. */
public class GenresViewModel extends ViewModel {

    public final ApiRepository repository;
    public final a_2 disposables = new a_2();
    public final MutableLiveData<GenresByID> genresLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<Media>> genreTitles = new MutableLiveData<>();
    /** The sort spinner's position: 0 all genres (the server's order), 1 latest added, 2 rating, 3 year, 4 views. */
    public int sortPosition;
    private List<Media> loaded = new ArrayList<>();

    public GenresViewModel(ApiRepository repository) {
        this.repository = repository;
    }

    public final void loadGenres() {
        call(repository.apiService.getGenres(repository.appSession.getSettings().getApiKey()), genresLiveData::setValue);
    }

    /** Fetches the genre's titles of the page's type (movie, serie, anime); they go to genreTitles in the chosen order. */
    public final void loadGenreTitles(Integer genreId, String type) {
        call(repository.apiService.getGenreTitles(genreId, type, repository.appSession.getSettings().getApiKey(), 1), page -> {
            loaded = page.getResults() == null ? new ArrayList<>() : page.getResults();
            sortTitles(sortPosition);
        });
    }

    /** Orders the loaded titles by the sort spinner's position, highest first. */
    public final void sortTitles(int position) {
        sortPosition = position;
        List<Media> titles = new lists.AdDefaults<>(loaded);
        if (position == 1) {
            titles.sort(Comparator.comparing((Media media) -> Long.parseLong(media.getId())).reversed());
        } else if (position == 2) {
            titles.sort(Comparator.comparing(Media::getVoteAverage).reversed());
        } else if (position == 3) {
            titles.sort(Comparator.comparing((Media media) -> String.valueOf(media.getReleaseDate())).reversed());
        } else if (position == 4) {
            titles.sort(Comparator.comparing((Media media) -> media.getViews() == null ? 0L : Long.parseLong(media.getViews())).reversed());
        }
        genreTitles.setValue(titles);
    }

    private <T> void call(h_2<T> request, io.reactivex.functions.Consumer<T> onResult) {
        com.adjust.sdk.network.a_2.call(request, onResult, disposables);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
