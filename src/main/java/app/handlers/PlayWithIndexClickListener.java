/*
 * Plays the quality the user tapped for a media item. The URL of the option at index goes, with
 * the media, the fixed int 0 and the history entry, to HistoryFragmentHolder.playMedia through the
 * holder of the callback's owner. The dialog is hidden afterwards.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import app.hosts.models.QualityOption;

public final class PlayWithIndexClickListener implements View.OnClickListener {

    public final SourceListCallback callback;

    public final Media media;

    public final History history;

    public final ArrayList qualities;

    public final int index;

    public final Dialog dialog;

    public PlayWithIndexClickListener(SourceListCallback sourceListCallback, Media media, History history, ArrayList arrayList, int i, Dialog dialog) {
        this.callback = sourceListCallback;
        this.media = media;
        this.history = history;
        this.qualities = arrayList;
        this.index = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryFragment.HistoryFragmentHolder historyFragmentHolder = this.callback.owner.holder;
        // index must be a valid position in qualities, or get throws before playback starts.
        String url = ((QualityOption) this.qualities.get(this.index)).url;
        HistoryFragment.HistoryFragmentHolder.playMedia(historyFragmentHolder, this.media, 0, this.history, url);
        this.dialog.hide();
    }
}
