package app.ui.handlers;

import android.app.Dialog;

import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import analytics.AppUtils;
import app.hosts.models.QualityOption;

/**
 * The player chooser's VLC choice for a featured title's picked quality (CastSourceSelectListener), with the
 * stream's headers; the store page when VLC is missing. The chooser hides.
 */
public final class FeaturedVlcClickListener extends FeaturedMxPlayerClickListener {
    public FeaturedVlcClickListener(DetailsFragment.FeaturedHolder.MediaSourceTask task, ArrayList<QualityOption> sources, int index, Media media, Dialog dialog) {
        super(task, sources, index, media, dialog, AppUtils.VLC);
    }
}
