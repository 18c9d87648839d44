package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import app.session.AppSession;
import analytics.AppUtils;
import app.media.links.MediaLink;
import app.hosts.models.QualityOption;

/**
 * Handles quality/source option clicks for media playback.
 *
 * Opens the selected stream link in VLC
 * and hides the current dialog.
 */
public final class DialogOptionClickListener2 implements View.OnClickListener {

    public final QualitySelectionCallback3 holder;
    public final ArrayList sources;
    public final int index;
    public final Media media;
    public final MediaLink source;
    public final Dialog dialog;

    public DialogOptionClickListener2(QualitySelectionCallback3 holder,
                                      ArrayList sources,
                                      int index,
                                      Media media,
                                      MediaLink source,
                                      Dialog dialog) {
        this.holder = holder;
        this.sources = sources;
        this.index = index;
        this.media = media;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // index must lie within sources and point at a QualityOption, or the cast and lookup
        // throw. The player opens with that URL, and the dialog is then only hidden, not
        // dismissed.
        Context context = holder.parent.fragment.context;

        // Get the selected stream URL based on quality index
        String linkUrl = ((QualityOption) sources.get(index)).url;

        AppSession session = holder.parent.fragment.appSession;

        // Hand the selected link to VLC
        AppUtils.openPlayer(context, linkUrl, media, source);

        // Hide the dialog after selection
        dialog.hide();
    }
}
