/*
 * Plays the first quality option of a media item. The holder, reached through the callback's
 * owner, goes with the media, the fixed int 0, the history entry and the URL to
 * HistoryFragmentHolder.playMedia. The dialog is hidden afterwards.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import app.hosts.models.QualityOption;

public final class PlayClickListener implements View.OnClickListener {

    public final SourceListCallback callback;

    public final Media media;

    public final History history;

    public final ArrayList qualities;

    public final Dialog dialog;

    public PlayClickListener(SourceListCallback sourceListCallback, Media media, History history, ArrayList arrayList, Dialog dialog) {
        this.callback = sourceListCallback;
        this.media = media;
        this.history = history;
        this.qualities = arrayList;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryFragment.HistoryFragmentHolder historyFragmentHolder = this.callback.owner.holder;
        // Option 0 is used whichever entry was tapped; an empty list throws
        // IndexOutOfBoundsException.
        String url = ((QualityOption) this.qualities.get(0)).url;
        HistoryFragment.HistoryFragmentHolder.playMedia(historyFragmentHolder, this.media, 0, this.history, url);
        this.dialog.hide();
    }
}
