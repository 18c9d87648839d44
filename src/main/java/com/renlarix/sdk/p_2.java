package com.renlarix.sdk;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cynotia.ui.viewmodels.StreamingGenresViewModel;

import mainthread.MainScheduler;
import paging.EpisodeList;
import schedulers.IoScheduler;

/**
 * The home grid dialogs' list of a key (the shrinker's merged switchMap function): kind 1 gives the
 * latest episodes, "seriesEpisodesAll" of the series and "animesEpisodesAll" of the animes, from the
 * back end. A failed call leaves the list unset.
 */
public final class p_2 implements Function<String, LiveData<EpisodeList<Object>>> {
    public final StreamingGenresViewModel viewModel;
    public final int kind;

    public p_2(StreamingGenresViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<EpisodeList<Object>> apply(String key) {
        MutableLiveData<EpisodeList<Object>> list = new MutableLiveData<>();
        String type = key.startsWith("animes") ? "animes" : "series";
        viewModel.disposables.c(viewModel.repository.apiService.getLatestEpisodes(type).subscribeOn(IoScheduler.io).observeOn(MainScheduler.get())
                .subscribe(response -> list.setValue(new EpisodeList<>(response.getData())), error -> {
                }));
        return list;
    }
}
