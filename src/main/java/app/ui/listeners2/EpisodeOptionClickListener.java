/*
 * Plays the quality option picked from a dialog, and mode chooses how. Mode 0 takes the activity
 * from an EpisodeDownloader callback and opens the link for a LatestEpisodes payload with
 * openEpisodeStream. Any other mode takes the context from a QualitySelectionCallback chain and
 * plays the link with the first episode of a ServerSource payload through playStream. Both paths
 * hide the dialog rather than dismissing it.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.media.response.Episode;
import app.handlers.QualitySelectionCallback;
import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;
import app.media.sources.ServerSource;
import app.session.AppSession;
import analytics.AppUtils;

public final class EpisodeOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final AdBuilder.ActionCallback callback;
    public final ArrayList list;
    public final int index;
    public final Object payload;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                EpisodeDownloader downloader = (EpisodeDownloader) callback;
                // index must be a valid position in list, or get throws IndexOutOfBoundsException
                // before the dialog is hidden.
                String streamLink = ((QualityOption) list.get(index)).url;
                EpisodeDetailsActivity activity = downloader.activity;
                AppSession session = activity.session;
                AppUtils.openEpisodeStream(activity, streamLink, ((LatestEpisodes) payload));
                dialog.hide();
                break;
            default:
                QualitySelectionCallback selectionCallback = (QualitySelectionCallback) callback;
                Context context = selectionCallback.presenter.holder.fragment.context;
                String streamLink1 = ((QualityOption) list.get(index)).url;
                // Hands the option at index to MX Player with the source's first episode, so getEpisodes() must
                // not be empty.
                Episode episode = (Episode) ((ServerSource) payload).getEpisodes().get(0);
                AppSession appSession = selectionCallback.presenter.holder.fragment.session;
                AppUtils.playStream(context, streamLink1, episode);
                dialog.hide();
        }
    }

    /**
     * The argument order differs from the field order, with index first and mode second. The
     * callback and payload types must agree with mode, or the casts in onClick fail.
     */
    public EpisodeOptionClickListener(int index, int mode, Dialog dialog, Object payload, ArrayList list, AdBuilder.ActionCallback callback) {
        this.mode = mode;
        this.callback = callback;
        this.list = list;
        this.index = index;
        this.payload = payload;
        this.dialog = dialog;
    }
}
