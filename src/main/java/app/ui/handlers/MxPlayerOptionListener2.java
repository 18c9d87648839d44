package app.ui.handlers;

import android.app.Dialog;

import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import analytics.AppUtils;
import app.hosts.models.QualityOption;

/** The player chooser's MX Player choice for a featured title's picked quality (SourceOptionClickListener); the chooser hides. */
public final class MxPlayerOptionListener2 extends FeaturedChooserListener {
    public MxPlayerOptionListener2(int index, int position, Dialog dialog, Media media, ArrayList<QualityOption> sources, QualitySelectionCallback3 parent) {
        super(index, position, dialog, media, sources, parent);
    }

    @Override
    protected void open(QualityOption source) {
        AppUtils.openInExternalPlayer(parent.parent.fragment.context, AppUtils.MX_PLAYER, source.url, media.getName(), media.getPosterPath());
    }
}
