package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import analytics.AppUtils;
import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;
import app.media.response.Episode;

/**
 * The VLC row of the players sheet that follows a quality pick for a series episode: the quality at
 * index opens in VLC, then the sheet is hidden.
 */
public final class StreamChoiceHolder implements View.OnClickListener {
    public final int index;
    public final Dialog dialog;
    public final Episode episode;
    public final ArrayList sources;
    public final AdBuilder.ActionCallback callback;

    public StreamChoiceHolder(int index, int mode, Dialog dialog, Episode episode, ArrayList sources, AdBuilder.ActionCallback callback) {
        this.index = index;
        this.dialog = dialog;
        this.episode = episode;
        this.sources = sources;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openInVlc(view.getContext(), ((QualityOption) sources.get(index)).url, episode);
        dialog.hide();
    }
}
