/*
 * Opens the source's first episode at the quality at qualityIndex through AppUtils.openInVlc, then
 * hides the dialog. It uses the context of the fragment reached through the
 * EasyPlexClickListener's owner.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import analytics.AppUtils;
import app.media.response.Episode;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;

public final class SourceWebClickListener implements View.OnClickListener {
    public final EasyPlexClickListener listener;
    public final ArrayList qualities;
    public final int qualityIndex;
    public final ServerSource source;
    public final Dialog dialog;

    public SourceWebClickListener(EasyPlexClickListener easyPlexClickListener, ArrayList arrayList, int i, ServerSource serverSource, Dialog dialog) {
        this.listener = easyPlexClickListener;
        this.qualities = arrayList;
        this.qualityIndex = i;
        this.source = serverSource;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HistoryFragment.HistoryFragmentHolder.CastPlaybackRequest observer = this.listener.owner;
        // qualityIndex must be in range and the source must hold at least one episode; otherwise
        // get throws and the dialog is not hidden.
        AppUtils.openInVlc(observer.holder.fragment.context, ((QualityOption) this.qualities.get(this.qualityIndex)).url, (Episode) this.source.getEpisodes().get(0));
        this.dialog.hide();
    }
}
