package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import analytics.AppUtils;
import app.ui.handlers.DetailsFragment;

/**
 * The player chooser's MX Player choice for a featured title's link (MediaSourceClickListener3), with the link's
 * headers; the store page when MX Player is missing. The chooser hides.
 */
public final class MxPlayerOptionListener implements View.OnClickListener {
    public final DetailsFragment.FeaturedHolder holder;
    public final Media media;
    public final int index;
    public final Dialog dialog;
    public final int mode;

    public MxPlayerOptionListener(DetailsFragment.FeaturedHolder holder, Media media, int index, Dialog dialog, int mode) {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openInExternalPlayer(holder.fragment.context, AppUtils.MX_PLAYER, media.getLinks().get(index).getLink(), media.getName(), media.getPosterPath());
        dialog.hide();
    }
}
