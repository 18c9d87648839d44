/*
 * Starts a variant download of the first episode of the media's first season from the first
 * quality option's URL, passing the fragment's app session along, and then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import analytics.AppUtils;
import app.hosts.models.QualityOption;

public final class VariantDownloadClickListener implements View.OnClickListener {
    public final DetailsFragment.FeaturedHolder.FeaturedItemHolder owner;
    public final ArrayList sources;
    public final Media media;
    public final Dialog dialog;

    public VariantDownloadClickListener(DetailsFragment.FeaturedHolder.FeaturedItemHolder owner, ArrayList sources, Media media, Dialog dialog) {
        this.owner = owner;
        this.sources = sources;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        // If sources, seasons or episodes is empty, this throws IndexOutOfBoundsException before
        // the dialog is hidden.
        AppUtils.downloadEpisodeVariant(owner.holder.fragment.context, ((QualityOption) sources.get(0)).url, media.getSeasons().get(0).getEpisodes().get(0), owner.holder.fragment.appSession);

        dialog.hide();

    }
}
