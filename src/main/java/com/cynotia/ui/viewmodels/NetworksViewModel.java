/*
 * Loads the genres answer into networksLiveData when loadNetworks is called. The setter and an
 * error lambda that does nothing are wrapped in one f_2. The request is handed to that f_2 through
 * a(...), and the same object is then added to disposables.
 */
package com.cynotia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cynotia.data.model.genres.GenresByID;

import kq.a_2;
import pq.f_2;
import repository.ApiRepository;

/** The networks page: the back end's genres answer, which carries the networks (getNetworks). */
public class NetworksViewModel extends ViewModel {

    public final ApiRepository repository;
    public final a_2 disposables = new a_2();
    public final MutableLiveData<GenresByID> networksLiveData = new MutableLiveData<>();

    public NetworksViewModel(ApiRepository repository) {
        this.repository = repository;
    }

    public final void loadNetworks() {
        f_2<GenresByID> disposable = new f_2<>(networksLiveData::setValue, throwable -> {
        });
        com.adjust.sdk.network.a_2.e(repository.apiService.getGenres(repository.appSession.getSettings().getApiKey()).e(br.a_2.b)).a(disposable);
        disposables.c(disposable);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
