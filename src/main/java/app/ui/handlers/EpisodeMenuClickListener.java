/*
 * Opens one episode through AppUtils.openEpisode when a popup button is tapped, titled by the
 * episode's name, then hides the popup. The context is reached through the observer's owner holder
 * and its ad controller.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.model.episode.LatestEpisodes;

import analytics.AppUtils;

public final class EpisodeMenuClickListener
        implements View.OnClickListener {
    public final StreamLinkObserver host;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeMenuClickListener(StreamLinkObserver host, LatestEpisodes episode, Dialog dialog) {
        this.host = host;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamLinkObserver host = this.host;
        LatestEpisodes episode = this.episode;
        // The observer's holder is the only route to a context in this listener.
        AdController.AdDismissHolder handler = host.owner;
        AppUtils.openEpisode(handler.controller.context, episode.getEpisodeName(), episode);
        dialog.hide();
    }
}
