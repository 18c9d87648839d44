/*
 * Click handler that plays a chosen quality option in-app and then hides the dialog. It passes the
 * option's URL, the media's first episode, the media and the video at index in that episode to
 * DetailsFragment.FeaturedHolder.playStream.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import app.media.response.Episode;
import app.media.response.StreamLink;

import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import app.hosts.models.QualityOption;

public final class SourceSelectClickListener implements View.OnClickListener {
    /**
     * This is a PlaybackLaunchTask, and playStream receives the featured holder it wraps.
     */
    public final DetailsFragment.FeaturedHolder.PlaybackLaunchTask holder;
    public final ArrayList sources;
    public final int position;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public SourceSelectClickListener(DetailsFragment.FeaturedHolder.PlaybackLaunchTask holder, ArrayList sources, int position, Media media, int index, Dialog dialog) {
        this.holder = holder;
        this.sources = sources;
        this.position = position;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // position indexes the options list and index indexes the episode's videos. Both must be
        // in range, or get throws before the dialog is hidden.
        String url = ((QualityOption) sources.get(position)).url;
        Episode episode = media.getSourceGroups().get(0).getEpisodes().get(0);
        StreamLink streamLink2 = media.getSourceGroups().get(0).getEpisodes().get(0).getVideos().get(index);
        DetailsFragment.FeaturedHolder.playStream(holder.holder, url, episode, media, streamLink2);
        dialog.hide();
    }
}
