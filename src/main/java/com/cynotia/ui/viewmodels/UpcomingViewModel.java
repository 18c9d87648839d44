/*
 * Holds a repository, a session and two LiveData fields for upcoming items, but no method here
 * loads or sets them. onCleared still passes disposables to d().
 */
package com.cynotia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cynotia.data.model.upcoming.Upcoming;

import kq.a_2;

import repository.ApiRepository;

import app.session.AppSession;

import app.media.sources.ServerSource;

public class UpcomingViewModel extends ViewModel {

    public final ApiRepository repository;
    public final AppSession preferences;
    public final a_2 disposables = new a_2();

    public final MutableLiveData<Upcoming> upcoming;
    public final MutableLiveData<Upcoming> upcomingState;

    public UpcomingViewModel(ApiRepository _repository, AppSession _preferences) {
        this.repository = _repository;
        this.preferences = _preferences;
        // Two separate instances: a value set on upcoming does not appear in upcomingState.
        upcoming = new MutableLiveData<>();
        upcomingState = new MutableLiveData<>();
    }


    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.d();
    }


}
