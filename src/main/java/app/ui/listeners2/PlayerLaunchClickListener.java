/*
 * Holds a source selector, an episode and a position. On click it reaches the fragment's context
 * through the selector and passes the link at that position, with the episode, to
 * AppUtils.openInVlc.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.media.response.Episode;
import app.media.response.StreamLink;
import analytics.AppUtils;

/**
 * Hands the episode's stream link at index to VLC, then hides the dialog.
 */
public final class PlayerLaunchClickListener implements View.OnClickListener {
    public final DetailsFragment.SourceSelector holder;
    public final Episode media;
    public final int index;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        DetailsFragment fragment = holder.fragment;
        Context context = fragment.context;
        Episode media = this.media;
        // index must be a valid position in getStreamLinks(). An out-of-range index throws before
        // the dialog is hidden.
        AppUtils.openInVlc(context, ((StreamLink) media.getStreamLinks().get(index)).getLink(), media);
        this.dialog.hide();
    }

    public PlayerLaunchClickListener(int index, Dialog dialog, Episode media,
                                     DetailsFragment.SourceSelector holder) {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }
}
