/*
 * Resumes a history entry from a server source. On click it passes the source, the History record,
 * the stored position and the first QualityOption's URL to HistoryFragmentHolder.playHistory,
 * reached through the EasyPlexClickListener's owner. It then hides the dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.History;

import java.util.ArrayList;

import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;

public final class HistoryQualityClickListener implements View.OnClickListener {
    public final EasyPlexClickListener listener;
    public final ServerSource source;
    public final History history;
    public final int position;
    public final ArrayList qualities;
    public final Dialog dialog;

    public HistoryQualityClickListener(EasyPlexClickListener easyPlexClickListener, ServerSource serverSource, History history, int i, ArrayList arrayList, Dialog dialog) {
        this.listener = easyPlexClickListener;
        this.source = serverSource;
        this.history = history;
        this.position = i;
        this.qualities = arrayList;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HistoryFragment.HistoryFragmentHolder playbackActions = this.listener.owner.holder;
        // Only the first quality is used, however many are listed; an empty list throws before
        // hide() runs.
        HistoryFragment.HistoryFragmentHolder.playHistory(playbackActions, this.source, this.history, this.position, ((QualityOption) this.qualities.get(0)).url);
        this.dialog.hide();
    }
}
