/*
 * Plays a movie from the sheet through AppUtils.playMediaLink. It passes the first stream's URL,
 * the Media, and the MediaLink at the stored position, then hides the dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import analytics.AppUtils;
import app.media.links.MediaLink;
import app.hosts.models.QualityOption;
import app.session.AppSession;

public final class MediaOptionClickListener implements View.OnClickListener {
    public final QualityPickerCallback presenter;
    public final Dialog dialog;
    public final Media media;
    /**
     * Indexes media.getLinks(), not the stream list; a value outside the links range throws.
     */
    public final int position;
    public final ArrayList streams;

    public MediaOptionClickListener(QualityPickerCallback callback, ArrayList arrayList, Media media, int i, Dialog dialog) {
        this.presenter = callback;
        this.streams = arrayList;
        this.media = media;
        this.position = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HistoryFragment.HistoryFragmentHolder.MediaOptionsOwner observer = this.presenter.owner;
        Context context = observer.holder.fragment.context;
        // The first stream is used whichever quality row led here, so the list must not be empty.
        String str = ((QualityOption) this.streams.get(0)).url;
        AppSession appSession = observer.holder.fragment.session;
        Media media = this.media;
        AppUtils.playMediaLink(context, str, media, (MediaLink) media.getLinks().get(this.position));
        this.dialog.hide();
    }
}
