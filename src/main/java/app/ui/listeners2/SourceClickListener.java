/*
 * Starts playback of the chosen quality URL and then hides the dialog. The constructor fixes the
 * mode: mode 0 holds a QualitySelectCallback and a ServerSource, and mode 1 holds a
 * QualitySelectionCallback2 and a LatestEpisodes item. Both share the field layout, and onClick
 * casts sources and data back according to mode. In both modes, position indexes the QualityOption
 * list in dataSources, so an out-of-range position throws IndexOutOfBoundsException.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import analytics.AppUtils;
import app.media.extractor.AdBuilder;
import app.media.response.Episode;
import app.media.sources.ServerSource;
import app.session.AppSession;
import app.ui.handlers.CastController;
import app.ui.handlers.QualitySelectionCallback2;
import app.hosts.models.QualityOption;

public final class SourceClickListener implements View.OnClickListener {

    /**
     * Holds a callback, not a list: the QualitySelectCallback in mode 0 or the
     * QualitySelectionCallback2 in mode 1.
     */
    public final AdBuilder.ActionCallback sources;
    public final int mode;
    public final ArrayList dataSources;
    /**
     * The ServerSource in mode 0, or the LatestEpisodes item in mode 1.
     */
    public final Object data;
    public final Dialog dialog;
    public final int position;

    /**
     * Mode 0 constructor; the activity is reached through host.host.activity at click time, not
     * captured here.
     */
    public SourceClickListener(QualitySelectCallback host, ServerSource serverSource, ArrayList dataSources, int position, Dialog dialog) {
        this.mode = 0;
        this.sources = host;
        this.data = serverSource;
        this.dataSources = dataSources;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Mode 1 constructor; the context comes from the callback's owner controller at click time.
     */
    public SourceClickListener(int position, Dialog dialog, LatestEpisodes latestEpisodes, ArrayList dataSources, QualitySelectionCallback2 callback) {
        this.mode = 1;
        this.sources = callback;
        this.dataSources = dataSources;
        this.position = position;
        this.data = latestEpisodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                QualitySelectCallback host = (QualitySelectCallback) this.sources;
                // The first source is launched with the chosen quality URL, and the dialog is
                // hidden. An empty source list launches nothing and leaves the dialog visible.
                for (Object source : ((ServerSource) this.data).getSources()) {
                    SerieDetailsHelper helper = host.host;
                    SerieDetailsActivity activity = helper.activity;
                    String url = ((QualityOption) this.dataSources.get(this.position)).url;
                    AppSession activitySession = helper.activity.session;
                    // Each source entry is cast to Episode, so a ServerSource holding other types
                    // throws ClassCastException.
                    AppUtils.launchEpisodeStream(activity, url, (Episode) source);
                    this.dialog.hide();
                    break;
                }
                break;
            default:
                // Reaches the context through the cast holder's controller, so the launch uses the
                // controller's context, not the clicked view's.
                CastController.CastHolder castHolder = ((QualitySelectionCallback2) this.sources).owner;
                Context context = castHolder.controller.context;
                String qualityUrl = ((QualityOption) this.dataSources.get(this.position)).url;
                AppSession controllerSession = castHolder.controller.appSession;
                AppUtils.launchLatestEpisodeStream(context, qualityUrl, (LatestEpisodes) this.data);
                this.dialog.hide();
        }
    }
}
