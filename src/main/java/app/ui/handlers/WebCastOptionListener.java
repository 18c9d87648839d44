/*
 * Sends the featured title's link at index to Web Video Caster through AppUtils.castMediaToWeb,
 * using the holder's fragment context, then hides the chooser dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import analytics.AppUtils;

/** The player chooser's Web Video Caster choice for a featured title's link (MediaSourceClickListener3); the chooser hides. */
public final class WebCastOptionListener implements View.OnClickListener {
    public final DetailsFragment.FeaturedHolder holder;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public WebCastOptionListener(DetailsFragment.FeaturedHolder holder, Media media, int index, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // index must fall within media.getLinks(); an index out of range throws before the dialog
        // hides.
        AppUtils.castMediaToWeb(holder.fragment.context, media.getLinks().get(index).getLink(), media);
        dialog.hide();
    }
}
