package app.webcast;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.model.episode.LatestEpisodes;

import analytics.AppUtils;
import app.ui.handlers.StreamLinkObserver;

/**
 * The player chooser's Web Video Caster choice for a latest episode's own link (StreamLinkObserver), with the
 * episode's headers; the store page when the app is missing. The chooser hides.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final StreamLinkObserver observer;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final int mode;

    public WebCastClickListener(StreamLinkObserver observer, LatestEpisodes episode, Dialog dialog, int mode) {
        this.observer = observer;
        this.episode = episode;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openLatestInWebCast(observer.owner.controller.context, episode.getLink(), episode);
        dialog.hide();
    }
}
