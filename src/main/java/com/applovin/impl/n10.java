package com.applovin.impl;

import com.cynotia.data.local.entity.Animes;
import com.cynotia.ui.viewmodels.AnimeViewModel;

import io.reactivex.functions.Action;

/** The app's action kept under this name: removes an anime from the local My List through the view model's DAO (the add is SubtitleUnzipTask's run). */
public final class n10 implements Action {
    public final AnimeViewModel viewModel;
    public final Animes anime;

    public n10(AnimeViewModel viewModel, Animes anime) {
        this.viewModel = viewModel;
        this.anime = anime;
    }

    @Override
    public void run() {
        viewModel.repository.animeDao.remove(anime);
    }
}
