package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import analytics.AppUtils;
import app.hosts.models.QualityOption;

/** The player chooser's MX Player choice for a featured title's picked quality (SourceOptionClickListener); the chooser hides. */
public final class MxPlayerOptionListener2 implements View.OnClickListener {
    public final int index;
    public final int position;
    public final Dialog dialog;
    public final Media media;
    public final ArrayList<QualityOption> sources;
    public final QualitySelectionCallback3 parent;

    public MxPlayerOptionListener2(int index, int position, Dialog dialog, Media media, ArrayList<QualityOption> sources, QualitySelectionCallback3 parent) {
        this.index = index;
        this.position = position;
        this.dialog = dialog;
        this.media = media;
        this.sources = sources;
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openInExternalPlayer(parent.parent.fragment.context, AppUtils.MX_PLAYER, sources.get(index).url, media.getName(), media.getPosterPath());
        dialog.hide();
    }
}
