/*
 * Starts a stream for the quality option at position through SerieDetailsActivity.openStream,
 * passing the stored history, server source and media unchanged, then hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;

public final class EpisodeSelectClickListener implements View.OnClickListener {
    public final QualitySelectCallback holder;
    public final ArrayList items;
    /**
     * This is the index of the chosen option in items; it is read only at click time, so the list
     * must still hold that index then.
     */
    public final int position;
    public final History history;
    public final ServerSource model;
    public final Media media;
    public final Dialog dialog;


    public EpisodeSelectClickListener(QualitySelectCallback qualityplayvideoscallback, ArrayList arraylist, int i, History history1, ServerSource episodegson, Media media1, Dialog dialog1) {
        holder = qualityplayvideoscallback;
        items = arraylist;
        position = i;
        history = history1;
        model = episodegson;
        media = media1;
        dialog = dialog1;
    }

    @Override
    public final void onClick(View view) {
        // The activity is read from holder.host when the click happens, not captured when the
        // listener is built.
        SerieDetailsActivity.openStream(holder.host.activity, ((QualityOption) items.get(position)).url, history, model, media);
        dialog.hide();
    }
}
