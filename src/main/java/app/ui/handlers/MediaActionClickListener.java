/*
 * Click handler that opens a Media item through AppUtils.openMedia, using the featured holder's
 * fragment context and the stored key, and then hides the dialog that offered the action.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import analytics.AppUtils;

import com.cynotia.data.local.entity.Media;

public final class MediaActionClickListener implements View.OnClickListener {
    public final DetailsFragment.FeaturedHolder holder;
    public final String key;
    public final Media media;
    public final Dialog dialog;

    public MediaActionClickListener(DetailsFragment.FeaturedHolder holder, String key, Media media, Dialog dialog) {
        this.holder = holder;
        this.key = key;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.openMedia(holder.owner.context, key, this.media);
        // The dialog is hidden rather than dismissed, so the same dialog can be shown again.
        dialog.hide();
    }
}
