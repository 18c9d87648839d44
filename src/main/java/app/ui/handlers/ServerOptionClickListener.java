package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import analytics.AppUtils;
import app.media.response.Episode;
import app.session.AppSession;
import app.hosts.models.QualityOption;

/**
 * Handles server source selection and triggers download.
 *
 * When a user selects a quality/server source from the dialog,
 * this listener opens the corresponding download link
 * and hides the dialog.
 */
public final class ServerOptionClickListener implements View.OnClickListener {

    public final DetailsFragment.FeaturedHolder holder;
    public final ArrayList sources;
    public final int index;
    public final Media media;
    public final Dialog dialog;

    public ServerOptionClickListener(DetailsFragment.FeaturedHolder holder,
                                     ArrayList sources,
                                     int index,
                                     Media media,
                                     Dialog dialog) {
        this.holder = holder;
        this.sources = sources;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // index must lie within sources and point at a QualityOption. The Episode read next is
        // always the first episode of the first source group; empty lists throw.
        Context context = holder.fragment.context;

        // Get the selected server's streaming URL
        String linkUrl = ((QualityOption) sources.get(index)).url;

        // Open download using the Episode object
        Episode episode = media.getSourceGroups().get(0).getEpisodes().get(0);
        AppSession session = holder.fragment.appSession;

        // The chosen quality supplies only the URL; the Episode sent with it does not depend on
        // the selection.
        AppUtils.openDownload(context, linkUrl, episode);

        // Hide the dialog after selection
        dialog.hide();
    }
}
