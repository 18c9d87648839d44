package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import app.hosts.models.QualityOption;

/** The player chooser's in-app choice for a featured title's picked quality (SourceOptionClickListener); the chooser hides. */
public final class EasyplexOptionListener implements View.OnClickListener {
    public final int index;
    public final int position;
    public final Dialog dialog;
    public final Media media;
    public final ArrayList<QualityOption> sources;
    public final QualitySelectionCallback3 parent;

    public EasyplexOptionListener(int index, int position, Dialog dialog, Media media, ArrayList<QualityOption> sources, QualitySelectionCallback3 parent) {
        this.index = index;
        this.position = position;
        this.dialog = dialog;
        this.media = media;
        this.sources = sources;
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        DetailsFragment.FeaturedHolder.openMedia(parent.parent, media, sources.get(index).url, sources.get(index).quality, position);
        dialog.hide();
    }
}
