package com.cynotia.ui.streaming;

import android.app.Dialog;
import android.view.View;

import analytics.AppUtils;
import app.media.response.Episode;

/**
 * The VLC row of a stream-player dialog; {@code kind} 2 is an anime episode's resolved link (label the link,
 * payload the episode).
 */
public final class StreamingClickListener implements View.OnClickListener {
    public final Object target;
    public final Object label;
    public final Object payload;
    public final Dialog dialog;
    public final int kind;

    public StreamingClickListener(Object target, Object label, Object payload, Dialog dialog, int kind) {
        this.target = target;
        this.label = label;
        this.payload = payload;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openInVlc(view.getContext(), (String) label, (Episode) payload);
        dialog.hide();
    }
}
