package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import analytics.AppUtils;
import app.media.response.Episode;

/** The player chooser's MX Player row for the server chosen of an episode: hands its link to MX Player, then hides the chooser. */
public final class SubtitleSelectListener implements View.OnClickListener {
    public final DetailsFragment.SourceSelector selector;
    public final Episode episode;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public SubtitleSelectListener(DetailsFragment.SourceSelector selector, Episode episode, int index, Dialog dialog, int kind) {
        this.selector = selector;
        this.episode = episode;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openInMxPlayer(selector.fragment.context, episode.getVideos().get(index).getLink(), episode);
        dialog.hide();
    }
}
