package com.cynotia.ui.streaming;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import anime.details.ui.EpisodeAdapter;
import app.media.response.Episode;

/** The stream dialog's VLC choice: the episode's stream opens in VLC and the dialog hides. */
public final class StreamingClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final String url;
    public final Episode episode;
    public final Dialog dialog;
    public final int kind;

    public StreamingClickListener(EpisodeAdapter.EpisodeViewHolder holder, String url, Episode episode, Dialog dialog, int kind) {
        this.holder = holder;
        this.url = url;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setPackage("org.videolan.vlc").setDataAndType(Uri.parse(url), "video/*");
        intent.putExtra("title", episode.getName());
        holder.adapter.context.startActivity(intent);
        dialog.hide();
    }
}
