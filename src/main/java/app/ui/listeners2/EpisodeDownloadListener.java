/*
 * Opens the QualityOption at index in MX Player for a LatestEpisodes, using the host's activity as
 * the context, then hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.hosts.models.QualityOption;
import analytics.AppUtils;

public final class EpisodeDownloadListener implements View.OnClickListener {

    public final EpisodeDownloader host;
    public final ArrayList sources;
    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeDownloadListener(EpisodeDownloader host, ArrayList sources, int index, LatestEpisodes episode, Dialog dialog) {
        this.host = host;
        this.sources = sources;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EpisodeDownloader downloader = this.host;
        // Example: index 0 with one source opens that source's url; the dialog is hidden only
        // after the launch call returns without throwing.
        String url = ((QualityOption) this.sources.get(this.index)).url;
        AppUtils.openLatestInMxPlayer(downloader.activity, url, this.episode);
        this.dialog.hide();
    }
}
