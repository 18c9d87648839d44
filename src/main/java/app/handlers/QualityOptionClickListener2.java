/*
 * Quality-list click handler with three branches chosen by mode. It holds callback, items and
 * target as Object, so each branch casts them to its own types. Mode 0 launches the tapped quality
 * URL with a ServerSource's first episode through AppUtils.launchMovie. Mode 1, which the second
 * constructor sets, passes a stream link of that episode and the LatestEpisodes to
 * AdController.AdDismissHolder.playEpisode. Other modes go through the details fragment. Each
 * branch hides the dialog after its call.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ui.handlers.DetailsFragment;
import app.ui.handlers.AdController;
import app.ui.handlers.DetailsFragment.FeaturedHolder.PlaybackLaunchTask;
import app.ui.handlers.StreamLinkObserver;
import app.media.response.Episode;
import app.media.response.StreamLink;
import app.media.extractor.AdBuilder;
import app.hosts.models.QualityOption;
import seasons.MediaSourceGroup;
import app.session.AppSession;
import app.media.sources.ServerSource;
import analytics.AppUtils;

public final class QualityOptionClickListener2 implements View.OnClickListener {

    public final int mode;

    public final Object callback;

    public final Object items;

    public final int index;

    public final Object target;

    public final Dialog dialog;

    /**
     * With this constructor items holds the option list, so passing mode 1 here would fail when
     * onClick casts items to LatestEpisodes.
     */
    public QualityOptionClickListener2(int i, int i2, Dialog dialog, Object obj, ArrayList result, AdBuilder.ActionCallback a) {
        this.mode = i2;
        this.callback = a;
        this.items = result;
        this.index = i;
        this.target = obj;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                HistoryFragment.HistoryFragmentHolder.PlaybackRequest owner = ((QualitySelectionCallback3) this.callback).owner;
                Context context = owner.holder.fragment.context;
                // items is cast back to ArrayList, and index must lie within it.
                String url = ((QualityOption) ((ArrayList) this.items).get(this.index)).url;
                Episode episode = (Episode) ((ServerSource) this.target).getEpisodes().get(0);
                AppSession session = owner.holder.fragment.session;
                AppUtils.launchMovie(context, url, episode);
                this.dialog.hide();
                break;
            }
            case 1: {
                StreamLinkObserver streamLinkObserver = (StreamLinkObserver) this.callback;
                // In mode 1, index selects a stream link of the first episode rather than a
                // quality option, and its getLink() string is what gets passed on.
                String link = ((StreamLink) ((Episode) ((ServerSource) this.target).getEpisodes().get(0)).getStreamLinks().get(this.index)).getLink();
                AdController.AdDismissHolder.playEpisode(streamLinkObserver.owner, (LatestEpisodes) this.items, link);
                this.dialog.hide();
                break;
            }
            default: {
                // Any other mode hands the link to MX Player. It uses the first episode of the
                // media's first season.
                DetailsFragment.FeaturedHolder featuredHolder = ((PlaybackLaunchTask) this.callback).holder;
                Context context = featuredHolder.fragment.context;
                String url = ((QualityOption) ((ArrayList) this.items).get(this.index)).url;
                Episode episode = (Episode) ((MediaSourceGroup) ((Media) this.target).getSeasons().get(0)).getEpisodes().get(0);
                AppSession session = featuredHolder.fragment.appSession;
                AppUtils.openInMxPlayer(context, url, episode);
                this.dialog.hide();
                break;
            }
        }
    }

    /**
     * Builds a mode-1 listener: items holds the LatestEpisodes and callback holds the
     * StreamLinkObserver, which match the casts in the mode-1 branch.
     */
    public QualityOptionClickListener2(int index, Dialog dialog, LatestEpisodes latestEpisodes, StreamLinkObserver observer, ServerSource source) {
        this.mode = 1;
        this.callback = observer;
        this.items = latestEpisodes;
        this.target = source;
        this.index = index;
        this.dialog = dialog;
    }
}
