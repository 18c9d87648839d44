/*
 * Plays the stream at a chosen quality index for either a server source or a latest-episodes
 * entry, then hides the dialog. Each constructor fixes the type. The one taking a
 * QualitySelectionCallback3 and a ServerSource sets 0, which starts the source's first episode
 * through AppUtils.startEpisodeStream with the fragment's session. The one taking a LinksCallback
 * and LatestEpisodes sets 1, which passes the URL to the callback holder's playStream with 0 as
 * its first argument.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import analytics.AppUtils;
import app.media.response.Episode;
import app.ui.handlers.LinksCallback;
import app.media.extractor.AdBuilder;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;

public final class LatestEpisodeClickListener implements View.OnClickListener {
    public final int type;
    public final AdBuilder.ActionCallback callback;
    public final Object item;
    public final ArrayList qualities;
    public final int qualityIndex;
    public final Dialog dialog;

    /**
     * The quality index comes first and the callback last here, the reverse of the other
     * constructor's order.
     */
    public LatestEpisodeClickListener(int i, Dialog dialog, LatestEpisodes latestEpisodes, ArrayList arrayList, LinksCallback linksCallback) {
        this.type = 1;
        this.callback = linksCallback;
        this.item = latestEpisodes;
        this.qualities = arrayList;
        this.qualityIndex = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The casts below are consistent because callback and item are set only by the two
        // constructors, each alongside its own type value.
        switch (this.type) {
            case 0:
                HistoryFragment.HistoryFragmentHolder.PlaybackRequest observer = ((QualitySelectionCallback3) this.callback).owner;
                AppUtils.startEpisodeStream(observer.holder.fragment.context, ((QualityOption) this.qualities.get(this.qualityIndex)).url, (Episode) ((ServerSource) this.item).getEpisodes().get(0), observer.holder.fragment.session);
                this.dialog.hide();
                return;
            default:
                LinksCallback linksCallback = (LinksCallback) this.callback;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
                linksCallback.getClass();
                String str = ((QualityOption) this.qualities.get(this.qualityIndex)).url;
                linksCallback.holder.playStream(0, latestEpisodes, str);
                this.dialog.hide();
                return;
        }
    }

    public LatestEpisodeClickListener(QualitySelectionCallback3 sourceItemHolder, ArrayList arrayList, int i, ServerSource serverSource, Dialog dialog) {
        this.type = 0;
        this.callback = sourceItemHolder;
        this.qualities = arrayList;
        this.qualityIndex = i;
        this.item = serverSource;
        this.dialog = dialog;
    }
}
