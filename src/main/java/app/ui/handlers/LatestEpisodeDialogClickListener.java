/*
 * Click handler that opens a latest episode through AppUtils.openEpisode, using the host's context
 * and a key supplied by the caller rather than the episode's own link, and then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import analytics.AppUtils;

import com.cynotia.data.model.episode.LatestEpisodes;

public final class LatestEpisodeDialogClickListener implements View.OnClickListener {
    public final CastQueueHost.EpisodeAdapterBinder holder;
    /**
     * This is passed where EpisodeDialogClickListener2 passes episode.getLink().
     */
    public final String key;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public LatestEpisodeDialogClickListener(CastQueueHost.EpisodeAdapterBinder holder, String key, LatestEpisodes episode, Dialog dialog) {
        this.holder = holder;
        this.key = key;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.openEpisode(holder.host.context, key, episode);
        dialog.hide();
    }
}
