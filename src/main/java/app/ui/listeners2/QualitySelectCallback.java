/*
 * Receives resolved quality links for a series episode and plays them from the
 * SerieDetailsActivity held by a SerieDetailsHelper. Several links open a picker titled
 * select_qualities, whose taps go to ServerSelectDialogListener with the same source, history and
 * media. A single result opens the first link at once through SerieDetailsActivity.openStream and
 * logs its URL.
 */
package app.ui.listeners2;

import androidx.appcompat.app.AlertDialog;

import com.cynotia.R;
import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import logging.AppLogger;
import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;
import app.media.sources.ServerSource;
import analytics.AppUtils;

public final class QualitySelectCallback implements AdBuilder.ActionCallback {
    public final SerieDetailsHelper host;
    public final ServerSource series;
    public final History history;
    public final Media media;

    public QualitySelectCallback(
            SerieDetailsHelper host, ServerSource series,
            History history, Media media) {
        this.host = host;
        this.series = series;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> links, boolean multi) {
        if (multi) {
            // A null list on the multi path shows a "NULL" toast and nothing else.
            if (links != null) {
                CharSequence[] items = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    items[i] = links.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        host.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(host.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(items, new ServerSelectDialogListener(this, this.series, links, this.history, this.media));
                builder.show();
            } else {
                AppUtils.showToast(host.activity, "NULL");
            }
        } else {
            // The single path reads links.get(0) with no null or empty check, so at least one link
            // must arrive here.
            SerieDetailsActivity.openStream(
                    host.activity,
                    links.get(0).url, history, series, media);
            AppLogger.tree.d("URL IS :%s", links.get(0).url);
        }
    }

    @Override
    public final void onError() {
        // The toast uses the application context rather than the activity.
        AppUtils.showToast(host.activity.getApplicationContext(), "Error");
    }
}
