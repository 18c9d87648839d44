/*
 * Serves a streaming detail screen. loadStreamingDetails fetches one title into media, while
 * favoriteStreaming and userState are wired once in the constructor from the repository's dao and
 * user store. Request subscribers go to disposables, which onCleared passes to d(). report and
 * providers are declared but not set here.
 */
package com.cynotia.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.report.Report;

import jq.d_2;
import jq.h_2;

import kq.a_2;

import pq.f_2;

import repository.ApiRepository;

import app.session.AppSession;

import app.media.sources.ServerSource;

public class StreamingDetailViewModel extends ViewModel {

    public final ApiRepository repository;
    public final AppSession preferences;


    public final a_2 disposables = new a_2();

    public final LiveData userState;
    public final MutableLiveData<Media> media = new MutableLiveData<>();
    public final MutableLiveData<Report> report = new MutableLiveData<>();
    public final MutableLiveData<ServerSource> providers = new MutableLiveData<>();
    /** The live TV streams on the local My List. */
    public final LiveData<java.util.List<com.cynotia.data.local.entity.Stream>> favoriteStreaming;


    public StreamingDetailViewModel(ApiRepository _repository, AppSession _preferences) {
        // Created but never stored
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository = _repository;
        this.preferences = _preferences;
        // This line and the next read the repository field, so they must stay after the assignment
        // above; moved earlier, they would dereference a null field.
        favoriteStreaming = repository.dao.getAll();
        // LiveDataReactiveStreams subscribes to the publisher only while userState has active
        // observers and cancels when they go away. This subscription is not added to disposables.
        userState = LiveDataReactiveStreams.fromPublisher(((d_2) repository.userStore.getUser().a(ip.b_2.d)).f(br.a_2.c).c(iq.b_2.a()));
    }

    public final void loadStreamingDetails(String title_id) {

        // Read at call time, so the session's current token is sent.
        String token = preferences.getAuth().token;

        h_2<Media> mediaDetailsObservable = com.adjust.sdk.network.a_2.e(repository.apiService.getStreamingDetail(title_id, token).e(br.a_2.b));

        f_2<Media> disposable = new f_2<>(media::setValue, throwable -> {

        });
        mediaDetailsObservable.a(disposable);

        disposables.c(disposable);

    }


    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.d();
    }

}
