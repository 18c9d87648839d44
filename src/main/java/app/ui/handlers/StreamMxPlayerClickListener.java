package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.model.episode.LatestEpisodes;

import analytics.AppUtils;

/** The player chooser's MX Player choice for a latest episode's own link (StreamLinkObserver); the chooser hides. */
public final class StreamMxPlayerClickListener implements View.OnClickListener {
    public final StreamLinkObserver observer;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public StreamMxPlayerClickListener(StreamLinkObserver observer, LatestEpisodes episode, Dialog dialog) {
        this.observer = observer;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openLatestInMxPlayer(observer.owner.controller.context, episode.getLink(), episode);
        dialog.hide();
    }
}
