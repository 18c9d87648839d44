package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import analytics.AppUtils;
import app.ui.handlers.DetailsFragment;

/**
 * The player chooser's MX Player choice for a featured title's link (MediaSourceClickListener3), with the link's
 * headers; the store page when MX Player is missing (VlcOptionListener: VLC). The chooser hides.
 */
public class MxPlayerOptionListener implements View.OnClickListener {
    public final DetailsFragment.FeaturedHolder holder;
    public final Media media;
    public final int index;
    public final Dialog dialog;
    public final int mode;
    public final String player;

    public MxPlayerOptionListener(DetailsFragment.FeaturedHolder holder, Media media, int index, Dialog dialog, int mode) {
        this(holder, media, index, dialog, mode, AppUtils.MX_PLAYER);
    }

    protected MxPlayerOptionListener(DetailsFragment.FeaturedHolder holder, Media media, int index, Dialog dialog, int mode, String player) {
        this.player = player;
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openInExternalPlayer(holder.fragment.context, player, media.getLinks().get(index).getLink(), media.getName(), media.getPosterPath());
        dialog.hide();
    }
}
