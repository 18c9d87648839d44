/*
 * Handles a sheet button in one of two ways, chosen by the action code. Code 0 treats the callback
 * as EasyPlexClickListener and plays the first stream with the source's first episode through
 * AppUtils.playEpisode. Any other code treats the callback as SourceListCallback and sends the
 * first stream with the Media target to AppUtils.castMediaToWeb. Both paths hide the dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import analytics.AppUtils;
import app.media.response.Episode;
import app.media.extractor.AdBuilder;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;
import app.session.AppSession;

public final class StreamLinkClickListener implements View.OnClickListener {
    public final int action;
    public final AdBuilder.ActionCallback callback;
    public final ArrayList streams;
    /**
     * A ServerSource for action 0 and a Media for other codes; a mismatch throws
     * ClassCastException.
     */
    public final Object target;
    public final Dialog dialog;

    public StreamLinkClickListener(AdBuilder.ActionCallback callback, ArrayList arrayList, Object target, Dialog dialog, int i) {
        this.action = i;
        this.callback = callback;
        this.streams = arrayList;
        this.target = target;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                HistoryFragment.HistoryFragmentHolder.CastPlaybackRequest observer = ((EasyPlexClickListener) this.callback).owner;
                Context context = observer.holder.fragment.context;
                // Both branches use only the first stream, so the list must hold at least one
                // entry.
                String link = ((QualityOption) this.streams.get(0)).url;
                Episode episode = (Episode) ((ServerSource) this.target).getEpisodes().get(0);
                AppSession appSession = observer.holder.fragment.session;
                AppUtils.playEpisode(context, link, episode);
                this.dialog.hide();
                return;
            }
            default:
                // The fragment context is reached through the SourceListCallback owner, so the
                // callback passed in must be of that type for non-zero codes.
                AppUtils.castMediaToWeb(((SourceListCallback) this.callback).owner.holder.fragment.context, ((QualityOption) this.streams.get(0)).url, (Media) this.target);
                this.dialog.hide();
                return;
        }
    }
}
