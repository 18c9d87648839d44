package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import app.hosts.models.QualityOption;

/**
 * A choice of the player chooser for a featured title's picked quality (SourceOptionClickListener): the picked
 * quality opens in that choice's player (EasyplexOptionListener, MxPlayerOptionListener2, WebCastClickListener);
 * the chooser hides.
 */
public abstract class FeaturedChooserListener implements View.OnClickListener {
    public final int index;
    public final int position;
    public final Dialog dialog;
    public final Media media;
    public final ArrayList<QualityOption> sources;
    public final QualitySelectionCallback3 parent;

    protected FeaturedChooserListener(int index, int position, Dialog dialog, Media media, ArrayList<QualityOption> sources, QualitySelectionCallback3 parent) {
        this.index = index;
        this.position = position;
        this.dialog = dialog;
        this.media = media;
        this.sources = sources;
        this.parent = parent;
    }

    /** Opens the picked quality in this choice's player. */
    protected abstract void open(QualityOption source);

    @Override
    public void onClick(View view) {
        open(sources.get(index));
        dialog.hide();
    }
}
