package com.cynotia.ui.streaming;

import android.view.View;

import androidx.lifecycle.Observer;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.animes.AnimeDetailsActivity;

/** Mode 1: the anime's watch history entry; with one, ResumeHistoryObserver shows the resume row from its position and the row replays it, without, it hides. */
public final class StreamingLiveDataObserver implements Observer<History> {
    public final AnimeDetailsActivity activity;
    public final Media media;
    public final int mode;

    public StreamingLiveDataObserver(AnimeDetailsActivity activity, Media media, int mode) {
        this.activity = activity;
        this.media = media;
        this.mode = mode;
    }

    @Override
    public void onChanged(History history) {
        activity.history = history;
        if (history == null) {
            activity.binding.resumePlayLayout.setVisibility(View.GONE);
            return;
        }
        activity.repository.resumeStore.getResumeById(Integer.valueOf(history.getTmdbId())).observe(activity, new anime.details.ui.ResumeHistoryObserver(activity, history));
        activity.binding.resumePlayLayout.setOnClickListener(v -> activity.playFromHistory(history, media));
    }
}
