/*
 * Starts an episode download from a popup button with a title chosen by the caller rather than the
 * episode's name, using the binder's host context, then hides the popup.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.model.episode.LatestEpisodes;

import analytics.AppUtils;

public final class SeriesDownloadClickListener
        implements View.OnClickListener {
    public final CastQueueHost.EpisodeAdapterBinder scope;
    /**
     * Chosen by the creator, so downloads from this button can carry a different title than
     * EpisodeDownloadClickListener's, which always uses the episode name.
     */
    public final String title;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public SeriesDownloadClickListener(CastQueueHost.EpisodeAdapterBinder scope, String title, LatestEpisodes episode, Dialog dialog) {
        this.scope = scope;
        this.title = title;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CastQueueHost.EpisodeAdapterBinder scope = this.scope;
        String title = this.title;
        LatestEpisodes episode = this.episode;
        AppUtils.downloadEpisode(scope.host.context, title, episode);
        dialog.hide();
    }
}
