/*
 * Handles a click on a dialog option. The constructor's type decides how the three untyped fields
 * are read. Type 0 reads them as a featured holder, a string and a media entity, then streams the
 * first episode of the first season. Any other type reads them as a quality-select callback, a
 * list of quality options and latest episodes, then opens the first quality's URL for web casting.
 * Both branches hide the dialog after starting the action.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.episode.LatestEpisodes;

import java.io.Serializable;
import java.util.ArrayList;

import analytics.AppUtils;
import app.media.response.Episode;
import app.hosts.models.QualityOption;
import app.session.AppSession;

public final class ActionClickListener implements View.OnClickListener {

    public final int type;
    public final Object adModeSelector;
    public final Serializable contentSourceType;
    public final Parcelable videoMediaRepo;
    public final Dialog dialog;

    public ActionClickListener(Object adModeSelector, Serializable contentSourceType,
                               Parcelable videoMediaRepo, Dialog dialog, int type) {
        this.type = type;
        this.adModeSelector = adModeSelector;
        this.contentSourceType = contentSourceType;
        this.videoMediaRepo = videoMediaRepo;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                Context context = ((DetailsFragment.FeaturedHolder) adModeSelector).fragment.context;
                // The media needs at least one season that has at least one episode. An empty list
                // throws IndexOutOfBoundsException before the dialog is hidden.
                Episode episode = ((Media) videoMediaRepo).getSeasons().get(0).getEpisodes().get(0);
                AppUtils.streamEpisode(context, (String) contentSourceType, episode);
                dialog.hide();
                break;
            }
            default: {
                CastQueueHost.EpisodeAdapterBinder binder = ((QualitySelectCallback) adModeSelector).owner;
                Context context = binder.host.context;
                String url = ((QualityOption) ((ArrayList) contentSourceType).get(0)).url;
                AppSession session = binder.host.settingsRepository;
                AppUtils.openLatestInWebCast(context, url, (LatestEpisodes) videoMediaRepo);
                dialog.hide();
                break;
            }
        }
    }
}
