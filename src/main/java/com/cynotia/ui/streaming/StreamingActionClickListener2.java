package com.cynotia.ui.streaming;

import android.view.View;

import com.cynotia.data.local.entity.Stream;

import app.ui.listeners.StreamingAdapter;
import app.ui.listeners.StreamingOpenObserver;

/**
 * A live channel's card on My List (mode 1): fetches the channel and opens its screen (StreamingOpenObserver).
 * Mode 4: the anime screen's resume, replaying the anime's watch history entry where it has one.
 */
public final class StreamingActionClickListener2 implements View.OnClickListener {
    public final int mode;
    public final StreamingAdapter.StreamingViewHolder holder;
    public final Stream stream;

    public StreamingActionClickListener2(int mode, StreamingAdapter.StreamingViewHolder holder, Stream stream) {
        this.mode = mode;
        this.holder = holder;
        this.stream = stream;
        this.activity = null;
        this.media = null;
    }

    public final com.cynotia.ui.animes.AnimeDetailsActivity activity;
    public final com.cynotia.data.local.entity.Media media;

    public StreamingActionClickListener2(int mode, com.cynotia.ui.animes.AnimeDetailsActivity activity, com.cynotia.data.local.entity.Media media) {
        this.mode = mode;
        this.activity = activity;
        this.media = media;
        this.holder = null;
        this.stream = null;
    }

    @Override
    public void onClick(View v) {
        if (mode == 4) {
            if (activity.history != null) {
                activity.playFromHistory(activity.history, media);
            }
            return;
        }
        holder.adapter.viewModel.getStream(stream.getId()).e(br.a_2.b).c(iq.b_2.a()).a(new StreamingOpenObserver(holder));
    }
}
