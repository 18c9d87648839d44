/*
 * Click handler that opens the given latest episode through AppUtils.openEpisode, using the
 * episode's own link and the cast controller's context, and then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import analytics.AppUtils;

import com.cynotia.data.model.episode.LatestEpisodes;

public final class EpisodeDialogClickListener2 implements View.OnClickListener {
    public final CastController.CastHolder holder;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeDialogClickListener2(CastController.CastHolder holder, LatestEpisodes episode, Dialog dialog) {
        this.holder = holder;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.openEpisode(holder.controller.context, episode.getLink(), episode);
        // The dialog is hidden only after the open call returns, so it stays visible if that call
        // throws.
        dialog.hide();
    }
}
