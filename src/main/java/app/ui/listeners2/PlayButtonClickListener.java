package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.media.response.Episode;

/** The mini-play sheet's play button of an episode row: closes the sheet and goes through the row's play gate. */
public final class PlayButtonClickListener implements View.OnClickListener {
    public final DetailsFragment.SourceSelector holder;
    public final Episode episode;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public PlayButtonClickListener(DetailsFragment.SourceSelector holder, Episode episode, int position, Dialog dialog, int kind) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        holder.playEpisode(episode, position);
    }
}
