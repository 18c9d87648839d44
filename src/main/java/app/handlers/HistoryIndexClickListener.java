/*
 * Plays a history entry from a click on a video row: the link comes from the source's first
 * episode, at position index in its videos, and goes with the same index to playHistory on the
 * holder, after which the dialog is hidden.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import app.media.response.StreamLink;
import com.cynotia.data.local.entity.History;
import app.media.sources.ServerSource;

import java.util.List;

public final class HistoryIndexClickListener implements View.OnClickListener {
    public final HistoryFragment.HistoryFragmentHolder.PlaybackRequest ownerHolder;
    public final ServerSource sourceGroup;
    public final History history;
    public final int index;
    public final Dialog dialog;

    public HistoryIndexClickListener(HistoryFragment.HistoryFragmentHolder.PlaybackRequest ownerHolder, ServerSource sourceGroup, History history, int index, Dialog dialog) {
        this.ownerHolder = ownerHolder;
        this.sourceGroup = sourceGroup;
        this.history = history;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryFragment.HistoryFragmentHolder.PlaybackRequest playbackRequest = ownerHolder;
        ServerSource sourceGroup = this.sourceGroup;
        // Only the first episode is read; an empty episode list or an index past the videos throws
        // and leaves the dialog unhidden.
        List<StreamLink> videos = sourceGroup.getEpisodes().get(0).getVideos();
        int index = this.index;
        String link = videos.get(index).getLink();
        HistoryFragment.HistoryFragmentHolder.playHistory(playbackRequest.holder, sourceGroup, history, index, link);
        dialog.hide();
    }
}
