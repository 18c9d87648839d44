/*
 * Click handler that opens a video through AppUtils.openInVlc. The video is the one at the stored
 * position in the first episode of the media's first source group, and that episode is passed
 * along with it. The dialog is hidden afterwards.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import analytics.AppUtils;

import com.cynotia.data.local.entity.Media;

public final class MediaSourceClickListener implements View.OnClickListener {
    public final DetailsFragment.FeaturedHolder holder;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public MediaSourceClickListener(DetailsFragment.FeaturedHolder holder, Media media, int position, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DetailsFragment.FeaturedHolder featured = holder;
        Context context = featured.owner.context;
        Media media = this.media;
        // position must be a valid index into that episode's videos, and the first group and first
        // episode must exist. Otherwise get throws before the dialog is hidden.
        AppUtils.openInVlc(context, media.getSourceGroups().get(0).getEpisodes().get(0).getVideos().get(position).getLink(), media.getSourceGroups().get(0).getEpisodes().get(0));
        dialog.hide();
    }
}
