/*
 * Loads the genre list for the current session into genres and holds a paging configuration built
 * once in the constructor. The subscriber is kept in disposables until onCleared passes them to
 * d().
 */
package com.cynotia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import b6.z_2;

import com.cynotia.data.model.genres.GenresByID;

import jq.h_2;

import kq.a_2;

import pq.f_2;

import repository.ApiRepository;

public class StreamingGenresViewModel extends ViewModel {

    public final ApiRepository repository;

    public final z_2.b_2 pagingConfig;

    public final a_2 disposables = new a_2();

    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    public final MutableLiveData<String> title = new MutableLiveData<>();
    /**
     * Same object as title, not a copy: a value set through either field is seen by observers of
     * both.
     */
    public final MutableLiveData<String> genreTitle = title;


    public StreamingGenresViewModel(ApiRepository _repository) {
        this.repository = _repository;

        // The builder gets three values of 12 and one false before a() produces the configuration.
        // b is set both by b(12) and directly.
        z_2.b_2.a_2 builder = new z_2.b_2.a_2();
        builder.d = false;
        builder.b(12);
        builder.b = 12;
        builder.c = 12;
        pagingConfig = builder.a();

    }

    public final void loadGenres() {

        String token = repository.appSession.getAuth().token;
        h_2<GenresByID> mediaGenresObservable = com.adjust.sdk.network.a_2.e(repository.apiService.getGenres(token).e(br.a_2.b));

        f_2<GenresByID> disposable = new f_2<>(genres::setValue, throwable -> {

        });
        mediaGenresObservable.a(disposable);

        disposables.c(disposable);

    }





    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
