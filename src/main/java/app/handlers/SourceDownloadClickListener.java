/*
 * Starts the source's first episode at the first listed quality through AppUtils.launchEpisode,
 * then hides the dialog. It uses the context of the fragment reached through the
 * QualitySelectionCallback3's owner.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import analytics.AppUtils;
import app.media.response.Episode;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;

public final class SourceDownloadClickListener implements View.OnClickListener {
    public final QualitySelectionCallback3 holder;
    public final ArrayList qualities;
    public final ServerSource source;
    public final Dialog dialog;

    public SourceDownloadClickListener(QualitySelectionCallback3 sourceItemHolder, ArrayList arrayList, ServerSource serverSource, Dialog dialog) {
        this.holder = sourceItemHolder;
        this.qualities = arrayList;
        this.source = serverSource;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HistoryFragment.HistoryFragmentHolder.PlaybackRequest observer = this.holder.owner;
        // The quality list and the episode list must both be non-empty; otherwise index 0 throws
        // before the dialog is hidden.
        AppUtils.launchEpisode(observer.holder.fragment.context, ((QualityOption) this.qualities.get(0)).url, (Episode) this.source.getEpisodes().get(0));
        this.dialog.hide();
    }
}
