/*
 * Fetches search results for the current session and publishes them to results. The request takes
 * only the session key and no query text. Its subscriber is kept in disposables until onCleared.
 */
package com.cynotia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import jq.h_2;

import kq.a_2;

import pq.f_2;

import repository.ApiRepository;

import app.media.sources.ServerSource;

public class SearchViewModel extends ViewModel  {

    public final ApiRepository repository;
    public final a_2 disposables = new a_2();

    public final MutableLiveData<ServerSource> results = new MutableLiveData<>();


    public SearchViewModel(ApiRepository _repository) {
        this.repository = _repository;

    }

    public final void loadSearchResults() {

        // The key comes from getKey() on the session's auth, not from the token field the other
        // view models read. It is read before any request is built.
        String token = repository.appSession.getAuth().getKey();

        h_2<ServerSource> searchObservable = com.adjust.sdk.network.a_2.e(repository.apiService.getSearchResults(token).e(br.a_2.b));

        f_2<ServerSource> disposable = new f_2<>(results::setValue, throwable -> {

        });
        searchObservable.a(disposable);

        disposables.c(disposable);

    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
        nz.a_2.a.f("SearchViewModel Cleared", new Object[0]);
    }
}
