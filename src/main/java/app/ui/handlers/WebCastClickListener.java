package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.model.episode.LatestEpisodes;

import analytics.AppUtils;
import app.media.sources.ServerSource;

/**
 * The player chooser's Web Video Caster choice for the server a latest episode's list picked (DialogOptionClickListener):
 * that server's video, with the episode's title and poster; the store page when the app is missing. The chooser hides.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final StreamLinkObserver observer;
    public final ServerSource source;
    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final int mode;

    public WebCastClickListener(StreamLinkObserver observer, ServerSource source, int index, LatestEpisodes episode, Dialog dialog, int mode) {
        this.observer = observer;
        this.source = source;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openLatestInWebCast(observer.owner.controller.context, source.getEpisodes().get(0).getVideos().get(index).getLink(), episode);
        dialog.hide();
    }
}
