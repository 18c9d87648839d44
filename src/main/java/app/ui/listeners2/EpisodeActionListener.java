/*
 * Handles a quality pick in a dialog by opening the chosen URL in an external player and hiding
 * the dialog. Action 0 opens a LatestEpisodes in VLC through the downloader's activity. Every
 * other action opens the first episode of a ServerSource in web cast, using the history fragment's
 * context and session. In both paths, index selects the QualityOption in sources.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.media.extractor.AdBuilder;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;
import app.handlers.QualitySelectionCallback;
import app.media.response.Episode;
import app.handlers.HistoryFragment;
import analytics.AppUtils;

/**
 * action picks the handler. 0 needs an EpisodeDownloader target and LatestEpisodes data; any other
 * value needs a QualitySelectionCallback and a ServerSource. A mismatch throws ClassCastException.
 */
public final class EpisodeActionListener implements View.OnClickListener {

    public final int action;
    public final AdBuilder.ActionCallback target;
    public final ArrayList sources;
    /**
     * An index outside sources throws IndexOutOfBoundsException before the dialog is hidden.
     */
    public final int index;
    public final Object data;
    public final Dialog dialog;

    public EpisodeActionListener(int index, int action, Dialog dialog, Object data, ArrayList sources, AdBuilder.ActionCallback target) {
        this.action = action;
        this.target = target;
        this.sources = sources;
        this.index = index;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
            {
                EpisodeDownloader downloader = (EpisodeDownloader) this.target;
                downloader.getClass();
                String url = ((QualityOption) sources.get(index)).url;
                AppUtils.openLatestInVlc(downloader.activity, url, (LatestEpisodes) this.data);
                // hide() rather than dismiss(), so the dialog is only made invisible.
                dialog.hide();
                return;
            }
            default:
            {
                HistoryFragment.HistoryFragmentHolder.PlaybackRequest presenter = ((QualitySelectionCallback) target).presenter;
                AppUtils.openInWebCast(
                        presenter.holder.fragment.context,
                        ((QualityOption) sources.get(index)).url,
                        (Episode) ((ServerSource) data).getEpisodes().get(0),
                        presenter.holder.fragment.session);
                dialog.hide();
            }
        }
    }
}
