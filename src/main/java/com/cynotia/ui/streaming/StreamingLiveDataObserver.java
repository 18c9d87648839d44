package com.cynotia.ui.streaming;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.media.Resume;
import com.cynotia.ui.animes.AnimeDetailsActivity;

/** Mode 1: the anime's watch history entry; with one, ResumeHistoryObserver shows the resume row from its position and the row replays it, without, it hides. */
public final class StreamingLiveDataObserver implements Observer<History> {
    public final AnimeDetailsActivity activity;
    public final Media media;
    public final int mode;
    /** The entry's position as observed now, and its observer: one at a time. */
    private LiveData<Resume> position;
    private Observer<Resume> bar;

    public StreamingLiveDataObserver(AnimeDetailsActivity activity, Media media, int mode) {
        this.activity = activity;
        this.media = media;
        this.mode = mode;
    }

    @Override
    public void onChanged(History history) {
        activity.history = history;
        if (position != null) position.removeObserver(bar);
        if (history == null) {
            activity.binding.resumePlayLayout.setVisibility(View.GONE);
            return;
        }
        // The player records the entry as it starts and its position as it leaves. Until then there is no position:
        // the row stays hidden, as it starts, since ResumeHistoryObserver, handed none, would hide the time left for good.
        anime.details.ui.ResumeHistoryObserver shown = new anime.details.ui.ResumeHistoryObserver(activity, history);
        bar = resume -> {
            if (resume != null) shown.onChanged(resume);
        };
        position = activity.repository.resumeStore.getResumeById(Integer.valueOf(history.getTmdbId()));
        position.observe(activity, bar);
        activity.binding.resumePlayLayout.setOnClickListener(v -> activity.playFromHistory(history, media));
    }
}
