/*
 * Streams the source's first episode at the first listed quality through
 * AppUtils.startEpisodeStream, then hides the dialog. It passes the fragment's context and
 * session, reached through the QualitySelectionCallback3's owner.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import analytics.AppUtils;
import app.media.response.Episode;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;

public final class SourceLinkClickListener implements View.OnClickListener {
    public final QualitySelectionCallback3 holder;
    public final ArrayList qualities;
    public final ServerSource source;
    public final Dialog dialog;

    public SourceLinkClickListener(QualitySelectionCallback3 sourceItemHolder, ArrayList arrayList, ServerSource serverSource, Dialog dialog) {
        this.holder = sourceItemHolder;
        this.qualities = arrayList;
        this.source = serverSource;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HistoryFragment.HistoryFragmentHolder.PlaybackRequest observer = this.holder.owner;
        // Index 0 is read from both lists, so an empty quality or episode list throws before
        // hide() and leaves the dialog open.
        AppUtils.startEpisodeStream(observer.holder.fragment.context, ((QualityOption) this.qualities.get(0)).url, (Episode) this.source.getEpisodes().get(0), observer.holder.fragment.session);
        this.dialog.hide();
    }
}
