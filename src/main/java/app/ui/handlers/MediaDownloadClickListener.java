/*
 * Starts a download of a media item from a popup button, passing the stored title, media and link
 * options to AppUtils.downloadMedia with the details fragment's context, then hides the popup.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import analytics.AppUtils;
import app.media.links.MediaLink;

public final class MediaDownloadClickListener
        implements View.OnClickListener {
    public final DetailsFragment.FeaturedHolder scope;
    public final String title;
    public final Media media;
    /**
     * The link options are fixed when the listener is built, so each button offering a different
     * link needs its own instance.
     */
    public final MediaLink options;
    public final Dialog dialog;

    public MediaDownloadClickListener(DetailsFragment.FeaturedHolder scope, String title, Media media, MediaLink options, Dialog dialog) {
        this.scope = scope;
        this.title = title;
        this.media = media;
        this.options = options;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DetailsFragment.FeaturedHolder scope = this.scope;
        AppUtils.downloadMedia(scope.fragment.context, this.title, this.media, this.options);
        dialog.hide();
    }
}
