package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import analytics.AppUtils;
import app.session.AppSession;
import app.media.response.Episode;
import app.media.sources.ServerSource;

/**
 * Hands the first video of a server source's first episode to MX Player, then hides the dialog.
 */
public final class SourceDefaultClickListener implements View.OnClickListener {
    public final HistoryFragment.HistoryFragmentHolder.CastPlaybackRequest ownerHolder;
    public final ServerSource sourceGroup;
    public final Dialog dialog;

    public SourceDefaultClickListener(HistoryFragment.HistoryFragmentHolder.CastPlaybackRequest ownerHolder, ServerSource sourceGroup, Dialog dialog) {
        this.ownerHolder = ownerHolder;
        this.sourceGroup = sourceGroup;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryFragment.HistoryFragmentHolder holder = ownerHolder.holder;
        Context context = holder.fragment.context;
        ServerSource sourceGroup = this.sourceGroup;
        // Empty episode or video lists throw here, so MX Player never starts and the dialog
        // stays open.
        String link = sourceGroup.getEpisodes().get(0).getVideos().get(0).getLink();
        Episode episode = sourceGroup.getEpisodes().get(0);
        AppSession session = holder.fragment.session;
        AppUtils.openInMxPlayer(context, link, episode);
        dialog.hide();
    }
}
