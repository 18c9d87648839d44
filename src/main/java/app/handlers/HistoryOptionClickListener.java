/*
 * Plays a media item from the history screen when a sheet button is tapped. It passes the stored
 * index, the history entry and the first stream's URL to playMedia, then hides the sheet.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import app.hosts.models.QualityOption;

public final class HistoryOptionClickListener implements View.OnClickListener {
    public final History history;
    public final Dialog dialog;
    public final Media media;
    /**
     * Forwarded unchanged to playMedia; it does not choose a stream.
     */
    public final int index;
    public final ArrayList streams;
    public final QualityPickerCallback presenter;

    public HistoryOptionClickListener(QualityPickerCallback QualityPickerCallback, Media media, int i, History history, ArrayList arrayList, Dialog dialog) {
        this.presenter = QualityPickerCallback;
        this.media = media;
        this.index = i;
        this.history = history;
        this.streams = arrayList;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryFragment.HistoryFragmentHolder fragmentHolder = this.presenter.owner.holder;
        Media media = this.media;
        int i = this.index;
        History history = this.history;
        // Only the first stream is used, so the list must hold at least one entry.
        String str = ((QualityOption) this.streams.get(0)).url;
        HistoryFragment.HistoryFragmentHolder.playMedia(fragmentHolder, media, i, history, str);
        this.dialog.hide();
    }
}
