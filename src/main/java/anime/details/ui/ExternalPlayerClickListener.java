/*
 * Sends a stream URL from a player-choice row to an external player and then hides the dialog. The
 * first constructor takes an owner callback, a server list and a position, and its action picks
 * the path. The second constructor fixes action 3 and keeps a StreamLinkObserver instead, leaving
 * owner and servers null. Each path casts owner and item to the types its action expects, so a
 * mismatched pairing fails with a ClassCastException on click rather than at construction.
 */
package anime.details.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.animes.AnimeDetailsHandler;

import java.util.ArrayList;

import app.media.extractor.AdBuilder;
import analytics.AppUtils;
import app.ui.handlers.AdController;
import app.ui.handlers.CastQueueHost;
import app.ui.handlers.QualitySelectCallback;
import app.ui.handlers.QualitySelectionCallback;
import app.ui.handlers.StreamLinkObserver;
import app.hosts.models.QualityOption;

/**
 * Four actions; 3 needs a StreamLinkObserver and LatestEpisodes for VLC. 0 needs an AnimeDetailsAdapter and History and launches the MX package with
 * headers. 1 needs a QualitySelectionCallback and LatestEpisodes for playLatestEpisodeInMx. Any
 * other needs a QualitySelectCallback and LatestEpisodes for playLatestEpisodeInExternal.
 */
public final class ExternalPlayerClickListener implements View.OnClickListener{

    public final int action;
    public final int position;
    public final Dialog dialog;
    /**
     * Holds a History for action 0 and a LatestEpisodes for every other action.
     */
    public final Parcelable item;
    /**
     * Items read here are cast to QualityOption and indexed by position. The field is null for
     * action 3, which uses the episode's own link.
     */
    public final ArrayList servers;
    public final AdBuilder.ActionCallback owner;
    /**
     * Set only by the action-3 constructor and null otherwise.
     */
    public final StreamLinkObserver observer;

    public ExternalPlayerClickListener(int position, int action,
                                      Dialog dialog, Parcelable item, ArrayList servers,
                                      AdBuilder.ActionCallback owner){
        this.action = action;
        this.owner = owner;
        this.servers = servers;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
        this.observer = null;
    }

    /** The player chooser's VLC choice for a latest episode's own link (action 3). */
    public ExternalPlayerClickListener(StreamLinkObserver observer, LatestEpisodes episode, Dialog dialog, int position) {
        this.action = 3;
        this.owner = null;
        this.servers = null;
        this.position = position;
        this.item = episode;
        this.dialog = dialog;
        this.observer = observer;
    }

    @Override
    public void onClick(View v) {
        Dialog streamDialog;
        switch (action){
            case 0:
                Intent intent;
                streamDialog = this.dialog;
                AnimeDetailsHandler holder = ((AnimeDetailsHandler) this.owner);
                intent = new Intent("android.intent.action.VIEW");
                androidx.room.l_2.f(((QualityOption) this.servers.get(this.position)).url, intent, "video/*", "com.mxtech.videoplayer.ad");
                History history = (History) this.item;
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());
                Bundle headers = new Bundle();
                AnimeDetailsActivity activity = holder.detailsObserver.activity;
                com.facebook.h_2.d(activity.settingsManager, headers, "User-Agent");
                // One Bundle instance goes out under two keys, the platform HTTP_HEADERS extra and
                // a plain headers extra, so a player reading either name receives it.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);

                // The dialog is hidden only when startActivity succeeds. If no activity handles
                // the intent, the dialog stays open while the store page opens.
                try {
                    activity.startActivity(intent);
                    streamDialog.hide();
                } catch (ActivityNotFoundException e) {
                    // MX Player is not installed: open its store page
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=" + "com.mxtech.videoplayer.ad"));
                    activity.startActivity(marketIntent);
                }
                break;
            // Context comes from the controller of the QualitySelectionCallback's holder.
            case 1:
                streamDialog = this.dialog;
                AdController.AdDismissHolder holder0 = ((QualitySelectionCallback) this.owner).holder;
                AppUtils.playLatestEpisodeInMx(holder0.controller.context,
                        ((QualityOption) this.servers.get(this.position)).url, (LatestEpisodes) this.item);
                streamDialog.hide();
                break;
            // Reads the link from the episode itself rather than from a server list, which is why
            // this constructor needs no servers.
            case 3:
                AppUtils.openLatestInVlc(observer.owner.controller.context, ((LatestEpisodes) item).getLink(), (LatestEpisodes) item);
                dialog.hide();
                break;
            // Every action other than 0, 1 and 3 lands here, and context comes from the binder's
            // host.
            default:
                streamDialog = this.dialog;
                CastQueueHost.EpisodeAdapterBinder binder = ((QualitySelectCallback) this.owner).owner;
                AppUtils.playLatestEpisodeInExternal(binder.host.context,
                        ((QualityOption) this.servers.get(this.position)).url, (LatestEpisodes) this.item);
                streamDialog.hide();
        }
    }
}
