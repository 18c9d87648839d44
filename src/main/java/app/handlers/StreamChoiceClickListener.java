/*
 * Plays a history entry from the player sheet. It takes the stream at the stored row, passes its
 * URL with the source, history entry and stored quality value to playHistory, then hides the
 * sheet.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.History;

import java.util.ArrayList;

import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;

public final class StreamChoiceClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final QualitySelectionCallback holder;
    public final History history;
    public final int position;
    /**
     * Holds the constructor's first int and is what playHistory receives as its position argument,
     * while position picks the stream.
     */
    public final int quality;
    public final ServerSource source;
    /**
     * Indexed by position, which must fall within the list.
     */
    public final ArrayList streams;

    public StreamChoiceClickListener(QualitySelectionCallback callback, ServerSource serverSource, History history, int i, ArrayList arrayList, int i2, Dialog dialog) {
        this.holder = callback;
        this.source = serverSource;
        this.history = history;
        this.quality = i;
        this.streams = arrayList;
        this.position = i2;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HistoryFragment.HistoryFragmentHolder fragmentHolder = this.holder.presenter.holder;
        HistoryFragment.HistoryFragmentHolder.playHistory(fragmentHolder, this.source, this.history, this.quality, ((QualityOption) this.streams.get(this.position)).url);
        this.dialog.hide();
    }
}
