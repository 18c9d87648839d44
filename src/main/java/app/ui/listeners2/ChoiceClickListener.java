/*
 * Routes a tap on a source-choice dialog row to one of four handlers, picked by action: queue a
 * download, open in web cast, play in EasyPlex, or open a latest episode in VLC. The three
 * constructors fill the same six fields with different types, and onClick casts them back per
 * action. So target, data and sources must match the action, or a ClassCastException follows. Each
 * branch hides the dialog, rather than dismissing it, after handing off the URL.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.seriedetails.EpisodeDetailsActivity;

import java.io.Serializable;
import java.util.ArrayList;

import app.media.extractor.AdBuilder;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;
import app.media.response.Episode;
import app.media.response.StreamLink;
import app.ui.handlers.CastController;
import app.ui.handlers.QualitySelectionCallback2;
import analytics.AppUtils;
import anime.details.ui.EpisodeAdapter;

/**
 * Click listener shared by several source-choice dialogs;
 * {@code action} selects which handler receives the chosen source.
 */
public final class ChoiceClickListener implements View.OnClickListener {

    /**
     * Fixed at 2 or 3 by the typed constructors; the general constructor accepts any value, of
     * which 0 and 1 have their own branches.
     */
    public final int action;
    public final Object target;
    public final Object data;
    /**
     * Typed Serializable so it can hold either an ArrayList of QualityOption or, for action 2, a
     * single link String.
     */
    public final Serializable sources;
    /**
     * Index into sources for actions 0, 1 and 3; for action 2 it is only a position forwarded to
     * playInEasyPlex.
     */
    public final int index;
    public final Dialog dialog;

    /**
     * General constructor for actions 0 and 1: target is typed ActionCallback here but cast in
     * onClick to EpisodeDownloader or QualitySelectCallback.
     */
    public ChoiceClickListener(int index, int action, Dialog dialog,
                               Object data, ArrayList sources,
                               AdBuilder.ActionCallback target) {
        this.action = action;
        this.target = target;
        this.data = data;
        this.sources = sources;
        this.index = index;
        this.dialog = dialog;
    }

    // Constructor for the episode view holder (action 2)
    public ChoiceClickListener(EpisodeAdapter.EpisodeViewHolder holder, Episode episode,
                               int position, String link, Dialog dialog) {
        this.action = 2;
        this.target = holder;
        this.data = episode;
        this.index = position;
        // The link String is stored in sources, and onClick casts it back to String for action 2.
        this.sources = link;
        this.dialog = dialog;
    }

    // Constructor for the cast quality callback (action 3)
    public ChoiceClickListener(int index, Dialog dialog, LatestEpisodes episode,
                               ArrayList sources, QualitySelectionCallback2 presenter) {
        this.action = 3;
        this.target = presenter;
        this.sources = sources;
        this.index = index;
        this.data = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog d = this.dialog;
        Object extra = this.data;
        int idx = this.index;
        Serializable srcs = this.sources;
        Object container = this.target;

        switch (action) {
            case 0: {
                EpisodeDownloader downloader = (EpisodeDownloader) container;
                downloader.getClass();
                // Example: idx 1 with sources [q0, q1] queues q1.url for this LatestEpisodes.
                String url = ((QualityOption) ((ArrayList) srcs).get(idx)).url;
                EpisodeDetailsActivity activity = downloader.activity;
                activity.queueDownload((LatestEpisodes) extra, url);
                // hide() rather than dismiss(), so the dialog is only made invisible.
                d.hide();
                return;
            }
            case 1: {
                QualitySelectCallback callback = (QualitySelectCallback) container;
                callback.getClass();
                // The chosen URL is sent once, for the first episode of the ServerSource, and the
                // dialog hidden. An empty list sends nothing and leaves the dialog open.
                for (Episode episode : ((ServerSource) extra).getEpisodes()) {
                    SerieDetailsHelper helper = callback.host;
                    AppUtils.openInWebCast(
                            helper.activity,
                            ((QualityOption) ((ArrayList) srcs).get(idx)).url,
                            episode,
                            helper.activity.settingsManager);
                    d.hide();
                    break;
                }
                return;
            }
            case 2: {
                EpisodeAdapter.EpisodeViewHolder holder =
                        (EpisodeAdapter.EpisodeViewHolder) container;
                holder.getClass();
                Episode episode = (Episode) extra;
                // Always plays the first StreamLink whatever idx is; an episode with no videos
                // throws IndexOutOfBoundsException here, before the dialog is hidden.
                StreamLink link = (StreamLink) episode.getVideos().get(0);
                holder.playInEasyPlex(idx, episode, link, (String) srcs);
                d.hide();
                return;
            }
            // Reached by action 3 and by any unknown value. Both need a QualitySelectionCallback2 target
            // and LatestEpisodes data.
            default: {
                // The VLC launch uses the context of the controller reached through the callback's
                // owner.
                CastController.CastHolder holder =
                        ((QualitySelectionCallback2) container).owner;
                AppUtils.openLatestInVlc(
                        holder.controller.context,
                        ((QualityOption) ((ArrayList) srcs).get(idx)).url,
                        (LatestEpisodes) extra);
                d.hide();
            }
        }
    }
}
