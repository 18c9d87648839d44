/*
 * Starts a download of the first episode of the media's first season, using the URL of the first
 * quality option, and then hides the dialog that offered the option.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import analytics.AppUtils;
import app.hosts.models.QualityOption;

public final class DownloadOptionClickListener implements View.OnClickListener {
    public final DetailsFragment.FeaturedHolder.FeaturedItemHolder owner;
    public final ArrayList sources;
    public final Media media;
    public final Dialog dialog;

    public DownloadOptionClickListener(DetailsFragment.FeaturedHolder.FeaturedItemHolder owner, ArrayList sources, Media media, Dialog dialog) {
        this.owner = owner;
        this.sources = sources;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Only index 0 of sources, seasons and episodes is used. If any of these lists is empty,
        // the call throws IndexOutOfBoundsException and the dialog stays visible.
        AppUtils.downloadEpisode(owner.holder.fragment.context, ((QualityOption) sources.get(0)).url, media.getSeasons().get(0).getEpisodes().get(0));
        dialog.hide();
    }
}
