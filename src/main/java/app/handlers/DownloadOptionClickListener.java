/*
 * Handles a player button in the sheet by opening the first stream's URL with the source's first
 * episode through AppUtils.openEpisode, then hiding the sheet.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import analytics.AppUtils;
import app.media.response.Episode;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;
import app.session.AppSession;

public final class DownloadOptionClickListener implements View.OnClickListener {
    public final EasyPlexClickListener holder;
    public final Dialog dialog;
    public final ServerSource source;
    public final ArrayList streams;

    public DownloadOptionClickListener(EasyPlexClickListener callback, ArrayList arrayList, ServerSource serverSource, Dialog dialog) {
        this.holder = callback;
        this.streams = arrayList;
        this.source = serverSource;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HistoryFragment.HistoryFragmentHolder.CastPlaybackRequest observer = this.holder.owner;
        Context context = observer.holder.fragment.context;
        // Index 0 of both the stream list and the episode list is used whichever row opened the
        // sheet. Both lists must be non-empty, or get(0) throws IndexOutOfBoundsException.
        String link = ((QualityOption) this.streams.get(0)).url;
        Episode episode = (Episode) this.source.getEpisodes().get(0);
        AppSession appSession = observer.holder.fragment.session;
        AppUtils.openEpisode(context, link, episode);
        // hide() only hides the dialog's window and does not dismiss the dialog.
        this.dialog.hide();
    }
}
