/*
 * Hands the video at index of a server source's first episode to AppUtils.openInWebCast, together
 * with that episode and the fragment session reached through the owner's holder, and then hides
 * the dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import analytics.AppUtils;
import app.media.sources.ServerSource;

public final class SourceIndexVariantClickListener implements View.OnClickListener {
    public final HistoryFragment.HistoryFragmentHolder.CastPlaybackRequest ownerHolder;
    public final ServerSource sourceGroup;
    public final int index;
    public final Dialog dialog;

    public SourceIndexVariantClickListener(HistoryFragment.HistoryFragmentHolder.CastPlaybackRequest ownerHolder, ServerSource sourceGroup, int index, Dialog dialog) {
        this.ownerHolder = ownerHolder;
        this.sourceGroup = sourceGroup;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryFragment.HistoryFragmentHolder holder = ownerHolder.holder;
        Context context = holder.fragment.context;
        ServerSource sourceGroup = this.sourceGroup;
        // The episode list is read twice, once for the link and once for the episode; an empty
        // list or out-of-range index throws before hide.
        AppUtils.openInWebCast(context, sourceGroup.getEpisodes().get(0).getVideos().get(index).getLink(), sourceGroup.getEpisodes().get(0), holder.fragment.session);
        dialog.hide();
    }
}
