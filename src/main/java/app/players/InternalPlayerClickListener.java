/*
 * Handles the player chooser's in-app option for a latest episode: onClick plays the episode's own
 * link in the app's player through the observer's owner holder, then hides the chooser dialog.
 */
package app.players;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.model.episode.LatestEpisodes;

import app.ui.handlers.AdController;
import app.ui.handlers.StreamLinkObserver;

/** The player chooser's in-app choice for a latest episode's own link (StreamLinkObserver); the chooser hides. */
public final class InternalPlayerClickListener implements View.OnClickListener {
    public final StreamLinkObserver observer;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final int mode;

    public InternalPlayerClickListener(StreamLinkObserver observer, LatestEpisodes episode, Dialog dialog, int mode) {
        this.observer = observer;
        this.episode = episode;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // The holder passed is the observer's owner, whose controller supplies the context for the
        // player.
        AdController.AdDismissHolder.playEpisode(observer.owner, episode, episode.getLink());
        dialog.hide();
    }
}
