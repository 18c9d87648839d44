/*
 * Launches an external player for one stream of a source when its button is tapped. It reads the
 * link at index from the first episode's stream links, passes it with that episode to
 * AppUtils.playWithMxPlayer, then hides the sheet dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import app.session.AppSession;

import analytics.AppUtils;

import app.media.response.Episode;

import app.media.sources.ServerSource;

public final class ExternalPlayerClickListener2 implements View.OnClickListener {

    public final HistoryFragment.HistoryFragmentHolder.PlaybackRequest owner;
    public final ServerSource sourceList;
    public final int index;
    public final Dialog dialog;

    public ExternalPlayerClickListener2(HistoryFragment.HistoryFragmentHolder.PlaybackRequest owner, ServerSource sourceList, int index, Dialog dialog) {
        this.owner = owner;
        this.sourceList = sourceList;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // index must lie within the first episode's stream list, or get() throws before anything
        // launches.
        String videoLink = sourceList.getEpisodes().get(0).getStreamLinks().get(index).getLink();
        Episode currentEpisode = sourceList.getEpisodes().get(0);
        AppSession session = owner.holder.fragment.session;
        AppUtils.playWithMxPlayer(owner.holder.fragment.context, videoLink, currentEpisode);

        dialog.hide();
    }
}
