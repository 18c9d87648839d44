/*
 * The context comes from the SourceSelector's outer fragment. The episode must carry at least one
 * video, or getVideos().get(0) throws before anything opens.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.media.response.Episode;
import app.media.response.StreamLink;
import analytics.AppUtils;

/**
 * Opens an episode's first video link in MX Player, then hides the dialog.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final DetailsFragment.SourceSelector holder;
    public final Episode media;
    public final Dialog dialog;


    public DownloadClickListener(DetailsFragment.SourceSelector sourceselector, Episode episode, Dialog dialog1) {
        holder = sourceselector;
        media = episode;
        dialog = dialog1;
    }

    @Override
    public final void onClick(View view) {
        Context context = holder.outer.context;
        String s = ((StreamLink) media.getVideos().get(0)).getLink();
        AppUtils.openInMxPlayer(context, s, media);
        // hide keeps the dialog instance, so it can be shown again later.
        dialog.hide();
    }
}
