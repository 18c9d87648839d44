/*
 * Click handler that opens the first quality option's URL through AppUtils.openSource, together
 * with the first episode of the media's first source group, and then hides the dialog it was built
 * with.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import analytics.AppUtils;

import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import app.hosts.models.QualityOption;

public final class CastSourceClickListener implements View.OnClickListener {
    public final DetailsFragment.FeaturedHolder.PlaybackLaunchTask playbackLaunchTask;
    public final ArrayList arrayList;
    public final Media media;
    public final Dialog dialog;

    public CastSourceClickListener(DetailsFragment.FeaturedHolder.PlaybackLaunchTask playbackLaunchTask, ArrayList arrayList, Media media, Dialog dialog) {
        this.playbackLaunchTask = playbackLaunchTask;
        this.arrayList = arrayList;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DetailsFragment.FeaturedHolder holder = playbackLaunchTask.holder;
        Context context = holder.owner.context;
        // Only index 0 is read, so an empty options list throws IndexOutOfBoundsException before
        // anything opens.
        String url = ((QualityOption) arrayList.get(0)).url;
        AppUtils.openSource(context, url, media.getSourceGroups().get(0).getEpisodes().get(0));
        // hide leaves the dialog object in place, so it can be shown again later.
        this.dialog.hide();
    }
}
