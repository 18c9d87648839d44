/*
 * Starts a download of one episode from a popup button, using the cast holder's controller context
 * and the episode's own name as the title, then hides the popup.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.model.episode.LatestEpisodes;

import analytics.AppUtils;

public final class EpisodeDownloadClickListener
        implements View.OnClickListener {
    public final CastController.CastHolder scope;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeDownloadClickListener(CastController.CastHolder scope, LatestEpisodes episode, Dialog dialog) {
        this.scope = scope;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CastController.CastHolder scope = this.scope;
        LatestEpisodes episode = this.episode;
        AppUtils.downloadEpisode(scope.controller.context, episode.getEpisodeName(), episode);
        // Dialog.hide only hides the window without dismissing it, so the dialog object stays
        // intact.
        dialog.hide();
    }
}
