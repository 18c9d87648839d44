package com.applovin.impl;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.functions.Action;

/** The movie's My List insert in the local database (the shrinker's name for the view model's lambda). */
public final class h20 implements Action {
    public final MovieDetailViewModel viewModel;
    public final Media media;

    public h20(MovieDetailViewModel viewModel, Media media) {
        this.viewModel = viewModel;
        this.media = media;
    }

    @Override
    public void run() {
        viewModel.mediaRepository.favoritesDao.insert(media);
    }
}
