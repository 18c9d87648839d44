package app.ui.listeners2;

import android.content.DialogInterface;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;

/** The quality chosen for a serie's episode from its history: on the connected Cast device, else in the player. */
public final class SerieQualityClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectCallback callback;
    public final ServerSource series;
    public final ArrayList<QualityOption> links;
    public final History history;
    public final Media media;

    public SerieQualityClickListener(QualitySelectCallback callback, ServerSource series, ArrayList<QualityOption> links, History history, Media media) {
        this.callback = callback;
        this.series = series;
        this.links = links;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SerieDetailsHelper helper = callback.host;
        if (helper.activity.castSession != null && helper.activity.castSession.isConnected()) {
            helper.castStream(series, links.get(which).url);
        } else {
            SerieDetailsActivity.openStream(helper.activity, links.get(which).url, history, series, media);
        }
    }
}
