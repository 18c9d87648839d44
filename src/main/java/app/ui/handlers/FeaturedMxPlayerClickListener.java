package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import analytics.AppUtils;
import app.hosts.models.QualityOption;

/**
 * The player chooser's MX Player choice for a featured title's picked quality (CastSourceSelectListener), with
 * the stream's headers; the store page when MX Player is missing (FeaturedVlcClickListener: VLC; StreamingDialogActionListener: Web Video Caster). The chooser hides.
 */
public class FeaturedMxPlayerClickListener implements View.OnClickListener {
    public final DetailsFragment.FeaturedHolder.MediaSourceTask task;
    public final ArrayList<QualityOption> sources;
    public final int index;
    public final Media media;
    public final Dialog dialog;
    public final String player;

    public FeaturedMxPlayerClickListener(DetailsFragment.FeaturedHolder.MediaSourceTask task, ArrayList<QualityOption> sources, int index, Media media, Dialog dialog) {
        this(task, sources, index, media, dialog, AppUtils.MX_PLAYER);
    }

    protected FeaturedMxPlayerClickListener(DetailsFragment.FeaturedHolder.MediaSourceTask task, ArrayList<QualityOption> sources, int index, Media media, Dialog dialog, String player) {
        this.player = player;
        this.task = task;
        this.sources = sources;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openInExternalPlayer(task.adapter.fragment.context, player, sources.get(index).url, media.getName(), media.getPosterPath());
        dialog.hide();
    }
}
