/*
 * Plays a history entry's server source from a click, always using the first QualityOption in
 * streams, then hides the dialog. The stored index is passed to playHistory as is and does not
 * pick the stream.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.History;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;

import java.util.ArrayList;

public final class HistoryFirstClickListener implements View.OnClickListener {
    public final QualitySelectionCallback parentHolder;
    public final ServerSource sourceGroup;
    public final History history;
    public final int index;
    public final ArrayList streams;
    public final Dialog dialog;

    public HistoryFirstClickListener(QualitySelectionCallback parentHolder, ServerSource sourceGroup, History history, int index, ArrayList streams, Dialog dialog) {
        this.parentHolder = parentHolder;
        this.sourceGroup = sourceGroup;
        this.history = history;
        this.index = index;
        this.streams = streams;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryFragment.HistoryFragmentHolder holder = parentHolder.presenter.holder;
        // An empty streams list throws here, so playHistory is not called and the dialog is not
        // hidden.
        HistoryFragment.HistoryFragmentHolder.playHistory(holder, sourceGroup, history, index, ((QualityOption) streams.get(0)).url);
        dialog.hide();
    }
}
