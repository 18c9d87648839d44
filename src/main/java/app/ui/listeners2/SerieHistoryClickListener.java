/*
 * Resumes a series episode from a history entry when the dialog's button is clicked, then hides
 * the dialog. It passes the helper's context, the history record, the server source and the media
 * to the static SerieDetailsActivity.playFromHistory, so no activity instance is needed.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import app.media.sources.ServerSource;

public final class SerieHistoryClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final History history;
    public final SerieDetailsHelper owner;
    public final ServerSource series;
    public final Media media;

    public SerieHistoryClickListener(SerieDetailsHelper serieDetailsHelper, History history, ServerSource serverSource, Media media, Dialog dialog) {
        this.owner = serieDetailsHelper;
        this.history = history;
        this.series = serverSource;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SerieDetailsActivity.playFromHistory(this.owner.context, this.history, this.series, this.media);
        this.dialog.hide();
    }
}
