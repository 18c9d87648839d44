package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.Media;

/** The player chooser's in-app choice for a featured title's link (MediaSourceClickListener3); the chooser hides. */
public final class EasyPlexOptionListener implements View.OnClickListener {
    public final DetailsFragment.FeaturedHolder holder;
    public final Media media;
    public final int index;
    public final Dialog dialog;
    public final int mode;

    public EasyPlexOptionListener(DetailsFragment.FeaturedHolder holder, Media media, int index, Dialog dialog, int mode) {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        holder.playMediaLink(media, index, index);
        dialog.hide();
    }
}
