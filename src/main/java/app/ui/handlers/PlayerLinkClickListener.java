/*
 * Click handler that takes the video at the stored position in a ServerSource's first episode and
 * opens its link with AppUtils.openLatestInVlc for a latest episode. It uses the context reached
 * through the observer's owner and controller, and then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import analytics.AppUtils;

import com.cynotia.data.model.episode.LatestEpisodes;

import app.media.sources.ServerSource;

public final class PlayerLinkClickListener implements View.OnClickListener {
    public final StreamLinkObserver holder;
    public final ServerSource source;
    public final int position;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    /**
     * The constructor order differs from the field order: position and dialog come first, and the
     * source comes last.
     */
    public PlayerLinkClickListener(int position, Dialog dialog, LatestEpisodes episode, StreamLinkObserver holder, ServerSource source) {
        this.holder = holder;
        this.source = source;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String link = source.getEpisodes().get(0).getVideos().get(position).getLink();
        AppUtils.openLatestInVlc(holder.owner.controller.context, link, episode);
        dialog.hide();
    }
}
