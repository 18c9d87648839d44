package com.cynotia.ui.streaming;

import android.view.View;

import androidx.lifecycle.Observer;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.animes.AnimeDetailsActivity;

/** Mode 1: the anime's watch history entry; with one, the resume row shows and replays it, without, it hides. */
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
        activity.binding.resumePlayLayout.setVisibility(View.VISIBLE);
        activity.binding.resumePlayLayout.setOnClickListener(v -> activity.playFromHistory(history, media));
    }
}
