package com.criteo.publisher;

import com.cynotia.ui.downloadmanager.core.storage.AppDatabase;

import anime.details.ui.EpisodeAdapter;
import io.reactivex.functions.Action;

/** Keeps the adapter's current download (the episode being added) in the downloads table. */
public final class a1_2 implements Action {
    public final EpisodeAdapter adapter;

    public a1_2(EpisodeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        AppDatabase.getInstance(adapter.context).getDownloadDao().insert(adapter.currentDownload);
    }
}
