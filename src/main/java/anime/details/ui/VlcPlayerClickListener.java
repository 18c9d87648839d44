/*
 * Sends a chosen quality option's URL to an external player, with action choosing between two
 * paths. Action 0 serves the anime details screen: owner is an AnimeDetailsHandler and item a
 * History. That path builds a VIEW intent for a fixed player package with title, poster and a
 * headers bundle, opening the store page if the player is missing. Any other action treats owner
 * as a QualitySelectionCallback and item as LatestEpisodes, and passes the URL to
 * AppUtils.playLatestEpisode.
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
import app.ui.handlers.QualitySelectionCallback;
import app.hosts.models.QualityOption;

public final class VlcPlayerClickListener implements View.OnClickListener {

    public final int action;
    public final int position;
    public final Dialog dialog;
    /**
     * Holds a History for action 0 and a LatestEpisodes for every other action, cast without
     * checking.
     */
    public final Parcelable item;
    public final ArrayList servers;
    public final AdBuilder.ActionCallback owner;

    public VlcPlayerClickListener(int position, int action,
                                  Dialog dialog, Parcelable item, ArrayList servers,
                                  AdBuilder.ActionCallback owner) {
        this.action = action;
        this.owner = owner;
        this.servers = servers;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        Dialog streamDialog;
        switch (this.action) {
            case 0:
                streamDialog = this.dialog;
                AnimeDetailsHandler animeAdapter = (AnimeDetailsHandler) this.owner;
                intent = new Intent("android.intent.action.VIEW");
                androidx.room.l_2.f(((QualityOption) this.servers.get(this.position)).url, intent, "video/*", "org.videolan.vlc");
                History history = (History) this.item;
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());
                Bundle headers = new Bundle();
                AnimeDetailsActivity activity = animeAdapter.detailsObserver.activity;
                com.facebook.h_2.d(activity.settingsManager, headers, "User-Agent");
                // The headers Bundle is attached under both the platform HTTP_HEADERS name and a
                // plain headers name, so a player reading either one gets it.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);

                // hide() runs only after startActivity returns normally. When no activity handles
                // the intent, the dialog stays up behind the store page.
                try {
                    activity.startActivity(intent);
                    streamDialog.hide();
                } catch (ActivityNotFoundException e) {
                    // VLC is not installed: open its store page
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=" + "org.videolan.vlc"));
                    activity.startActivity(marketIntent);
                }
                break;
            // Every action other than 0 takes this path.
            default:
                streamDialog = this.dialog;
                AdController.AdDismissHolder holder = ((QualitySelectionCallback) this.owner).holder;
                AppUtils.playLatestEpisode(holder.controller.context, ((QualityOption) this.servers.get(this.position)).url,
                        (LatestEpisodes) this.item);
                streamDialog.hide();
        }

    }
}
