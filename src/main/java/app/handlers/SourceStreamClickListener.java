/*
 * Click handler bound to a CastPlaybackRequest owner; it reaches the fragment through the owner's
 * holder to get the Context for AppUtils.openInVlc, and always uses position 0 of both the episode
 * list and that episode's videos.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import analytics.AppUtils;
import app.session.AppSession;
import app.media.response.Episode;
import app.media.sources.ServerSource;

/**
 * Hands the first video of a server source's first episode to VLC, then hides the dialog.
 */
public final class SourceStreamClickListener implements View.OnClickListener {
    public final HistoryFragment.HistoryFragmentHolder.CastPlaybackRequest ownerHolder;
    public final ServerSource sourceGroup;
    public final Dialog dialog;

    public SourceStreamClickListener(HistoryFragment.HistoryFragmentHolder.CastPlaybackRequest ownerHolder, ServerSource sourceGroup, Dialog dialog) {
        this.ownerHolder = ownerHolder;
        this.sourceGroup = sourceGroup;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryFragment.HistoryFragmentHolder holder = ownerHolder.holder;
        Context context = holder.fragment.context;
        ServerSource sourceGroup = this.sourceGroup;
        // With no episodes or no videos this throws, so openInVlc is skipped and the dialog is not
        // hidden.
        String link = sourceGroup.getEpisodes().get(0).getVideos().get(0).getLink();
        Episode episode = sourceGroup.getEpisodes().get(0);
        AppSession session = holder.fragment.session;
        AppUtils.openInVlc(context, link, episode);
        // hide() keeps the dialog object instead of dismissing it.
        dialog.hide();
    }
}
