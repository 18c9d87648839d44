package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.hosts.models.QualityOption;

/**
 * Player button that plays the quality entry at index i through CastHolder.playStream, then dismisses
 * the chooser.
 */
public final class StreamSourceClickListener implements View.OnClickListener {

    public final QualitySelectionCallback2 parent;
    public final LatestEpisodes episode;
    public final ArrayList sources;
    public final int i;
    public final Dialog dialog;

    public StreamSourceClickListener(int i, Dialog dialog, LatestEpisodes episode,  ArrayList sources, QualitySelectionCallback2 parent) {
        this.parent = parent;
        this.episode = episode;
        this.sources = sources;
        this.i = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        String source = ((QualityOption) this.sources.get(this.i)).url;
        CastController.CastHolder.playStream(this.parent.owner, this.episode, source);
        // dismiss() closes the dialog and detaches its window.
        this.dialog.dismiss();
    }
}
