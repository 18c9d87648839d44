/*
 * Plays a featured title straight from the first quality option when its dialog button is clicked,
 * then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import analytics.AppUtils;
import app.hosts.models.QualityOption;
import app.media.response.Episode;
import app.session.AppSession;

import java.util.ArrayList;

public final class PlaybackClickListener implements View.OnClickListener {
    public final DetailsFragment.FeaturedHolder.MediaSourceTask holder;
    public final ArrayList sources;
    public final Media media;
    public final Dialog dialog;

    public PlaybackClickListener(DetailsFragment.FeaturedHolder.MediaSourceTask holder, ArrayList sources, Media media, Dialog dialog) {
        this.holder = holder;
        this.sources = sources;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DetailsFragment.FeaturedHolder adapter = this.holder.adapter;
        Context context = adapter.fragment.context;
        // Always takes the first option, so sources must be non-empty; an empty list throws
        // IndexOutOfBoundsException.
        String url = ((QualityOption) this.sources.get(0)).url;
        // Uses the first episode of the first source group, so both lists need at least one entry.
        Episode episode = this.media.getSourceGroups().get(0).getEpisodes().get(0);
        AppSession appSession = adapter.fragment.appSession;
        AppUtils.playEpisode(context, url, episode);
        this.dialog.hide();
    }
}
