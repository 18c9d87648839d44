package app.ui.listeners2;

import android.app.Dialog;

import com.cynotia.data.local.entity.Media;

import analytics.AppUtils;
import app.ui.handlers.DetailsFragment;

/**
 * The player chooser's VLC choice for a featured title's link (MediaSourceClickListener3), with the link's
 * headers; the store page when VLC is missing. The chooser hides.
 */
public final class VlcOptionListener extends MxPlayerOptionListener {
    public VlcOptionListener(DetailsFragment.FeaturedHolder holder, Media media, int index, Dialog dialog, int mode) {
        super(holder, media, index, dialog, mode, AppUtils.VLC);
    }
}
