/*
 * Plays the quality the user tapped in a selection dialog. The URL of the option at index goes,
 * with the ServerSource, the history entry and the fixed int 0, to
 * HistoryFragmentHolder.playHistory, using the holder reached through the
 * QualitySelectionCallback3's owner. The dialog is hidden afterwards.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.History;

import java.util.ArrayList;

import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;

public final class SelectionClickListener implements View.OnClickListener {
    public final QualitySelectionCallback3 callback;
    public final ServerSource source;
    public final History history;
    public final ArrayList qualities;
    public final int index;
    public final Dialog dialog;

    public SelectionClickListener(QualitySelectionCallback3 qualitySelectionCallback3, ServerSource serverSource, History history, ArrayList arrayList, int i, Dialog dialog) {
        this.callback = qualitySelectionCallback3;
        this.source = serverSource;
        this.history = history;
        this.qualities = arrayList;
        this.index = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryFragment.HistoryFragmentHolder historyFragmentHolder = this.callback.owner.holder;
        // index must lie within qualities, or get throws and the dialog stays open.
        String url = ((QualityOption) this.qualities.get(this.index)).url;
        HistoryFragment.HistoryFragmentHolder.playHistory(historyFragmentHolder, this.source, this.history, 0, url);
        this.dialog.hide();
    }
}
