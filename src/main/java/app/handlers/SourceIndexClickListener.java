/*
 * Opens a chosen video of a server source through AppUtils.openInVlc: the link is taken from the
 * first episode's videos at index, the episode passed along is that same first episode, and the
 * dialog is hidden after the call.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import analytics.AppUtils;
import app.session.AppSession;
import app.media.response.Episode;
import app.media.sources.ServerSource;

public final class SourceIndexClickListener implements View.OnClickListener {
    public final HistoryFragment.HistoryFragmentHolder.CastPlaybackRequest ownerHolder;
    public final ServerSource sourceGroup;
    public final int index;
    public final Dialog dialog;

    public SourceIndexClickListener(HistoryFragment.HistoryFragmentHolder.CastPlaybackRequest ownerHolder, ServerSource sourceGroup, int index, Dialog dialog) {
        this.ownerHolder = ownerHolder;
        this.sourceGroup = sourceGroup;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryFragment.HistoryFragmentHolder holder = ownerHolder.holder;
        Context context = holder.fragment.context;
        ServerSource sourceGroup = this.sourceGroup;
        // Only episode 0 is consulted, whatever the source holds; index must lie inside its videos
        // or get throws before openInVlc.
        String link = sourceGroup.getEpisodes().get(0).getVideos().get(index).getLink();
        Episode episode = sourceGroup.getEpisodes().get(0);
        AppSession session = holder.fragment.session;
        AppUtils.openInVlc(context, link, episode);
        dialog.hide();
    }
}
