package app.ui.listeners2;

import android.app.Dialog;

import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import analytics.AppUtils;
import app.hosts.models.QualityOption;
import app.ui.handlers.FeaturedChooserListener;
import app.ui.handlers.QualitySelectionCallback3;

/** The player chooser's Web Video Caster choice for a featured title's picked quality (SourceOptionClickListener); the chooser hides. */
public final class WebCastClickListener extends FeaturedChooserListener {
    public WebCastClickListener(int index, int position, Dialog dialog, Media media, ArrayList<QualityOption> sources, QualitySelectionCallback3 parent) {
        super(index, position, dialog, media, sources, parent);
    }

    @Override
    protected void open(QualityOption source) {
        AppUtils.castMediaToWeb(parent.parent.fragment.context, source.url, media);
    }
}
