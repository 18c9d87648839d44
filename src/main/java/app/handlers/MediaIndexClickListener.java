/*
 * Click handler for one link row of a media item; the context comes from the fragment reached
 * through the owner's holder, and the URL is read from getLinks() at index.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import analytics.AppUtils;
import com.cynotia.data.local.entity.Media;

/**
 * Hands the link at index of a media item to Web Video Caster, then hides the options dialog.
 */
public final class MediaIndexClickListener implements View.OnClickListener {
    public final HistoryFragment.HistoryFragmentHolder.MediaOptionsOwner ownerHolder;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public MediaIndexClickListener(HistoryFragment.HistoryFragmentHolder.MediaOptionsOwner ownerHolder, Media media, int index, Dialog dialog) {
        this.ownerHolder = ownerHolder;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = ownerHolder.holder.fragment.context;
        Media media = this.media;
        // The media object goes along with its URL to openMediaDetails; an index outside
        // getLinks() throws before the call and the dialog is not hidden.
        AppUtils.openMediaDetails(context, media.getLinks().get(index).getUrl(), media);
        dialog.hide();
    }
}
