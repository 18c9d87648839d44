/*
 * Opens a media item's first link in another app through AppUtils.openMovieInOtherApp, using the
 * fragment context reached via the owner's holder, then hides the dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import analytics.AppUtils;
import app.session.AppSession;
import com.cynotia.data.local.entity.Media;
import app.media.links.MediaLink;

public final class MediaStreamClickListener implements View.OnClickListener {
    public final HistoryFragment.HistoryFragmentHolder.MediaOptionsOwner ownerHolder;
    public final Media media;
    public final Dialog dialog;

    public MediaStreamClickListener(HistoryFragment.HistoryFragmentHolder.MediaOptionsOwner ownerHolder, Media media, Dialog dialog) {
        this.ownerHolder = ownerHolder;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryFragment.HistoryFragmentHolder holder = ownerHolder.holder;
        Context context = holder.fragment.context;
        Media media = this.media;
        // Always link 0; a media item with no links throws here, before the other app is opened
        // and before hide.
        String url = media.getLinks().get(0).getUrl();
        AppSession session = holder.fragment.session;
        MediaLink link = media.getLinks().get(0);
        AppUtils.openMovieInOtherApp(context, url, media);
        // hide() keeps the dialog object rather than dismissing it.
        dialog.hide();
    }
}
