package anime.details.ui;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import analytics.AppUtils;
import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;
import app.media.response.Episode;

/**
 * The app's own player row of the players sheet that follows a quality pick for an anime episode: plays the picked
 * quality, then hides the sheet.
 */
public final class CastEasyPlexClickListener implements View.OnClickListener {
    public final AdBuilder.ActionCallback callback;
    public final Episode episode;
    public final int position;
    public final ArrayList servers;
    public final int which;
    public final Dialog dialog;

    public CastEasyPlexClickListener(AdBuilder.ActionCallback callback, Episode episode, int position, ArrayList servers, int which, Dialog dialog) {
        this.callback = callback;
        this.episode = episode;
        this.position = position;
        this.servers = servers;
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppUtils.playEpisode(view.getContext(), ((QualityOption) servers.get(which)).url, episode);
        dialog.dismiss();
    }
}
