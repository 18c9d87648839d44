/*
 * Plays a media item at the quality the user picked. On click it reads the QualityOption at
 * qualityIndex and passes its URL, together with the media, position and History record, to
 * HistoryFragmentHolder.playMedia through the callback's owner. It then hides the dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import app.hosts.models.QualityOption;

public final class HistoryPlayClickListener implements View.OnClickListener {
    public final QualityPickerCallback callback;
    public final Media media;
    public final int position;
    public final History history;
    public final ArrayList qualities;
    public final int qualityIndex;
    public final Dialog dialog;

    public HistoryPlayClickListener(QualityPickerCallback qualityPickerCallback, Media media, int i, History history, ArrayList arrayList, int i2, Dialog dialog) {
        this.callback = qualityPickerCallback;
        this.media = media;
        this.position = i;
        this.history = history;
        this.qualities = arrayList;
        this.qualityIndex = i2;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HistoryFragment.HistoryFragmentHolder playbackActions = this.callback.owner.holder;
        // qualityIndex must be within the list; an out-of-range index throws
        // IndexOutOfBoundsException and the dialog is not hidden.
        HistoryFragment.HistoryFragmentHolder.playMedia(playbackActions, this.media, this.position, this.history, ((QualityOption) this.qualities.get(this.qualityIndex)).url);
        this.dialog.hide();
    }
}
