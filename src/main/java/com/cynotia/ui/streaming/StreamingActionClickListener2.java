package com.cynotia.ui.streaming;

import android.view.View;

import com.cynotia.data.local.entity.Stream;

import app.ui.listeners.StreamingAdapter;
import app.ui.listeners.StreamingOpenObserver;

/**
 * A live channel's card on My List (mode 1): fetches the channel and opens its screen (StreamingOpenObserver).
 */
public final class StreamingActionClickListener2 implements View.OnClickListener {
    public final int mode;
    public final StreamingAdapter.StreamingViewHolder holder;
    public final Stream stream;

    public StreamingActionClickListener2(int mode, StreamingAdapter.StreamingViewHolder holder, Stream stream) {
        this.mode = mode;
        this.holder = holder;
        this.stream = stream;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.viewModel.getStream(stream.getId()).e(br.a_2.b).c(iq.b_2.a()).a(new StreamingOpenObserver(holder));
    }
}
