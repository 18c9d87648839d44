/*
 * Plays one link of a media item from a click and then hides the dialog it belongs to. The URL is
 * the link at index in media.getLinks(), passed with media, index and history to
 * HistoryFragmentHolder.playMedia on the owner's holder.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import app.media.links.MediaLink;

import java.util.List;

public final class HistoryClickListener2 implements View.OnClickListener {
    public final HistoryFragment.HistoryFragmentHolder.MediaOptionsOwner ownerHolder;
    public final Media media;
    public final int index;
    public final History history;
    public final Dialog dialog;

    public HistoryClickListener2(HistoryFragment.HistoryFragmentHolder.MediaOptionsOwner ownerHolder, Media media, int index, History history, Dialog dialog) {
        this.ownerHolder = ownerHolder;
        this.media = media;
        this.index = index;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryFragment.HistoryFragmentHolder.MediaOptionsOwner owner = ownerHolder;
        Media media = this.media;
        List<MediaLink> links = media.getLinks();
        int index = this.index;
        // index must be within getLinks(), else get throws before playback starts and the dialog
        // is not hidden.
        String url = links.get(index).getUrl();
        HistoryFragment.HistoryFragmentHolder.playMedia(owner.holder, media, index, history, url);
        dialog.hide();
    }
}
