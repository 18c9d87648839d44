package com.cynotia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.report.Report;

import app.media.sources.ServerSource;
import app.session.AppSession;
import kq.a_2;
import repository.ApiRepository;

/** An anime's details, its related titles, comments, report answer and the chosen season. */
public class AnimeViewModel extends ViewModel {

    public final ApiRepository repository;
    public final ApiRepository mediaRepository;
    public final AppSession settingsManager;

    public final a_2 compositeDisposable = new a_2();

    public final MutableLiveData<Media> animeDetailMutableLiveData = new MutableLiveData<>();
    public final androidx.lifecycle.p0_2<ServerSource> commentsLiveData = new androidx.lifecycle.p0_2<>();
    public final androidx.lifecycle.p0_2<Report> reportLiveData = new androidx.lifecycle.p0_2<>();
    public final MutableLiveData<String> seasonId = new MutableLiveData<>();
    /** The anime's streaming sources, and its details from IMDB where the settings name it as the info source. */
    public final androidx.lifecycle.p0_2<ServerSource> serverSourcesData = new androidx.lifecycle.p0_2<>();
    public final androidx.lifecycle.p0_2<imdb.ImdbDetails> imdbData = new androidx.lifecycle.p0_2<>();
    public final repository.ImdbRepository imdbRepository;

    public AnimeViewModel(ApiRepository repository, AppSession settingsManager) {
        this.repository = repository;
        this.mediaRepository = repository;
        this.settingsManager = settingsManager;
        this.imdbRepository = new repository.ImdbRepository(repository.apiService, settingsManager);
    }

    /** Fetches the anime; the answer goes to animeDetailMutableLiveData, a failure leaves it as it is. */
    public final void loadAnimeDetails(String id) {
        call(repository.apiService.getMedia(id, "anime"), animeDetailMutableLiveData::setValue);
    }

    public final void loadComments(int id) {
        call(repository.apiService.getComments(id, settingsManager.getSettings().getApiKey()), commentsLiveData::setValue);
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
