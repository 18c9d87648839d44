package app.ui.handlers;

import android.app.Dialog;

import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import app.hosts.models.QualityOption;

/** The player chooser's in-app choice for a featured title's picked quality (SourceOptionClickListener); the chooser hides. */
public final class EasyplexOptionListener extends FeaturedChooserListener {
    public EasyplexOptionListener(int index, int position, Dialog dialog, Media media, ArrayList<QualityOption> sources, QualitySelectionCallback3 parent) {
        super(index, position, dialog, media, sources, parent);
    }

    @Override
    protected void open(QualityOption source) {
        DetailsFragment.FeaturedHolder.openMedia(parent.parent, media, source.url, source.quality, position);
    }
}
