/*
 * Loads one media item by id and type and publishes it to the media LiveData for the player
 * screen. streamLinks, subtitles and genres are declared, but nothing here sets them. loadMedia
 * wires a request to a subscriber and keeps that subscriber in disposables, which onCleared hands
 * to d() when the view model is dropped.
 */
package com.cynotia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.genres.GenresByID;

import jq.h_2;

import kq.a_2;

import app.media.links.MediaLink;

import pq.f_2;

import repository.ApiRepository;
import repository.AuthRepository;

import app.media.response.StreamLink;

public class PlayerViewModel extends ViewModel {

    public final ApiRepository repository;
    public final AuthRepository authRepository;

    public final a_2 disposables = new a_2();

    public final MutableLiveData<Media> media = new MutableLiveData<>();
    public final MutableLiveData<MediaLink> streamLinks = new MutableLiveData<>();
    public final MutableLiveData<StreamLink> subtitles = new MutableLiveData<>();
    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();

    public PlayerViewModel(ApiRepository _repository, AuthRepository _authRepository) {
        // Created but never stored
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository = _repository;
        this.authRepository = _authRepository;
    }

    /**
     * Each call adds one more subscriber to disposables and never replaces an earlier one. Any of
     * them that delivers calls media.setValue, so whichever sets it last decides what observers
     * see.
     */
    public final void loadMedia(String id, String type) {
        h_2<Media> mediaObservable = com.adjust.sdk.network.a_2.e(repository.apiService.getMedia(id, type).e(br.a_2.b));

        f_2<Media> disposable = new f_2<>(media::setValue, throwable -> {

        });
        mediaObservable.a(disposable);

        disposables.c(disposable);

    }


    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
