/*
 * Launches the chosen quality URL in MX Player from three different screens, selected by action.
 * Action 0 builds a VIEW intent itself, adding a title, a poster and an HTTP header bundle, and
 * falls back to MX Player's store page when no activity can handle the intent. Action 1 and every
 * other value delegate to AppUtils helpers for a ServerSource episode or a LatestEpisodes. In
 * every branch the URL is taken from sources at index.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.room.PlayerIntentHelper;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import app.media.extractor.AdBuilder;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;
import app.handlers.QualitySelectionCallback;
import app.media.response.Episode;
import app.handlers.HistoryFragment;
import app.ui.handlers.CastController;
import app.ui.handlers.LinksCallback;
import analytics.AppUtils;

/**
 * Click listener shared by several player-choice dialogs.
 *
 * <p>action 0 opens the selected stream in MX Player, or its store page when it is missing.
 */
public final class ExternalPlayerListenerAlt implements View.OnClickListener {

    public final int action;
    public final AdBuilder.ActionCallback target;
    /**
     * List of QualityOption; each branch reads the entry at index from it.
     */
    public final ArrayList sources;
    public final int index;
    public final Object data;
    public final Dialog dialog;

    public ExternalPlayerListenerAlt(int index, int action, Dialog dialog,
                                     Object data, ArrayList sources,
                                     AdBuilder.ActionCallback target) {
        this.action = action;
        this.target = target;
        this.sources = sources;
        this.index = index;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // action 0 needs a QualitySelectCallback and History, 1 a QualitySelectionCallback and
        // ServerSource, and any other value a LinksCallback and LatestEpisodes. A mismatch throws
        // ClassCastException.
        switch (action) {
            case 0: {
                // MX Player external player
                Dialog mxDialog = this.dialog;
                QualitySelectCallback launcher = (QualitySelectCallback) this.target;
                launcher.getClass();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                PlayerIntentHelper.setStreamData(
                        ((QualityOption) this.sources.get(this.index)).url, intent, "video/*", "com.mxtech.videoplayer.ad");
                History history = (History) this.data;
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());
                Bundle extra = new Bundle();
                SerieDetailsActivity activity = launcher.host.activity;
                com.facebook.h_2.d(activity.settingsManager, extra, "User-Agent");
                // The one header bundle is attached under both the Android HTTP_HEADERS key and a
                // plain headers key.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extra);
                intent.putExtra("headers", extra);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                    // Hidden only after startActivity succeeds.
                    mxDialog.hide();
                } catch (ActivityNotFoundException ex) {
                    // MX Player is not installed: its store page opens instead, and the dialog is
                    // left showing.
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                    marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    activity.startActivity(marketIntent);
                }
                return;
            }
            case 1: {
                HistoryFragment.HistoryFragmentHolder.PlaybackRequest presenter = ((QualitySelectionCallback) this.target).presenter;
                AppUtils.openInMxPlayer(
                        presenter.holder.fragment.context,
                        ((QualityOption) sources.get(index)).url,
                        (Episode) ((ServerSource) data).getEpisodes().get(0));
                this.dialog.hide();
                return;
            }
            // Reached by every action except 0 and 1; it needs a LinksCallback target and
            // LatestEpisodes data.
            default: {
                CastController.CastHolder holder = ((LinksCallback) this.target).holder;
                AppUtils.openLatestInMxPlayer(
                        holder.controller.context,
                        ((QualityOption) sources.get(index)).url,
                        (LatestEpisodes) data);
                this.dialog.hide();
            }
        }
    }
}
