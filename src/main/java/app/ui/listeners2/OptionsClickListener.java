/*
 * Each branch casts host, items and payload to its own types and obtains a link. For most branches
 * this is the first quality option's url; for the history branch it is the first video of the
 * first episode. The branch passes the link to AppUtils or HistoryFragmentHolder, then hides the
 * dialog. Because the fields are untyped, a caller that pairs a kind with the wrong objects fails
 * with ClassCastException on click.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import analytics.AppUtils;
import app.handlers.HistoryFragment.HistoryFragmentHolder;
import app.handlers.HistoryFragment.HistoryFragmentHolder.CastPlaybackRequest;
import app.media.response.Episode;
import app.media.response.StreamLink;
import app.ui.handlers.CastQueueHost;
import app.ui.handlers.QualitySelectCallback;
import app.ui.handlers.AdController;
import app.ui.handlers.QualitySelectionCallback;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;
import app.session.AppSession;

/**
 * kind picks one of four actions: an Episode to Web Video Caster (0), a history episode in the
 * app's player (1), a latest episode from a list to Web Video Caster (2), or one from a grid to
 * VLC (any other).
 */
public final class OptionsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object items;
    public final Object payload;
    public final Dialog dialog;

    public OptionsClickListener(Object obj, Object obj1, Object obj2, Dialog dialog1, int i) {
        kind = i;
        host = obj;
        items = obj1;
        payload = obj2;
        dialog = dialog1;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Both the context and the session come from the SourceSelector's outer fragment,
                // and the session travels to openInWebCast with the Episode payload.
                DetailsFragment.SourceSelector sourceselector = ((QualityResultCallback) host).holder;
                Context context = sourceselector.outer.context;
                String s = ((QualityOption) ((ArrayList) items).get(0)).url;
                AppSession episodedetailsactivity = sourceselector.outer.session;
                AppUtils.openInWebCast(context, s, (Episode) payload, episodedetailsactivity);
                dialog.hide();
                return;
            case 1:
                CastPlaybackRequest castPlaybackRequest = (CastPlaybackRequest) host;
                ServerSource status = (ServerSource) items;
                // The link is the first video of the server source's first episode; if either list
                // is empty, IndexOutOfBoundsException is thrown.
                String s1 = ((StreamLink) ((Episode) status.getEpisodes().get(0)).getVideos().get(0)).getLink();
                History history = (History) payload;
                // playHistory receives the request's holder, the server source, the stored
                // history, the constant 0 and the link.
                HistoryFragmentHolder.playHistory(castPlaybackRequest.holder, status, history, 0, s1);
                dialog.hide();
                return;
            case 2:
                // In this branch the list holder comes from a QualitySelectionCallback, and the
                // payload must be a LatestEpisodes.
                AdController.AdDismissHolder episodelistholder = ((QualitySelectionCallback) host).holder;
                Context context1 = episodelistholder.controller.context;
                String s3 = ((QualityOption) ((ArrayList) items).get(0)).url;
                AppSession session_0 = episodelistholder.controller.settingsManager;
                AppUtils.openLatestInWebCast(context1, s3, (LatestEpisodes) payload);
                dialog.hide();
                return;
            // Any kind above 2 lands here and needs a QualitySelectCallback host.
            default:
                // The grid binder's host supplies the context for openLatestInVlc.
                CastQueueHost.EpisodeAdapterBinder episodegridholder = ((QualitySelectCallback) host).owner;
                Context context2 = episodegridholder.host.context;
                String s4 = ((QualityOption) ((ArrayList) items).get(0)).url;
                AppSession session_1 = episodegridholder.host.settingsRepository;
                AppUtils.openLatestInVlc(context2, s4, (LatestEpisodes) payload);
                dialog.hide();
                return;
        }
    }
}
