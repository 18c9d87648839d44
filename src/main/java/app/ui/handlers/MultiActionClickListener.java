/*
 * Click handler whose kind picks one of two dialog actions, reading the untyped first and second
 * fields differently for each. Kind 0 takes a StreamLinkObserver and a ServerSource and opens the
 * video at position in the source's first episode with AppUtils.openEpisodeDirect for a latest
 * episode. Any other kind takes a PlaybackLaunchTask and a list of quality options and opens the
 * option at position through AppUtils.openInVlc with the media's first episode.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import analytics.AppUtils;

import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.hosts.models.QualityOption;

import app.media.sources.ServerSource;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * This value decides the casts in onClick, so a kind that does not match the objects passed
     * throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final int position;
    /**
     * Holds a LatestEpisodes for kind 0 and a Media for any other kind.
     */
    public final Parcelable payload;
    public final Dialog dialog;

    public MultiActionClickListener(Object first, Object second, int position, Parcelable payload, Dialog dialog, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.position = position;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                StreamLinkObserver streamLinkObserver = (StreamLinkObserver) first;
                ServerSource videoSource = (ServerSource) second;
                AdController.AdDismissHolder adDismissHolder = streamLinkObserver.owner;
                String link = videoSource.getEpisodes().get(0).getVideos().get(position).getLink();
                AppUtils.openEpisodeDirect(adDismissHolder.controller.context, link, (LatestEpisodes) payload);
                dialog.hide();
                break;
            }
            default: {
                DetailsFragment.FeaturedHolder.PlaybackLaunchTask playbackLaunchTask = (DetailsFragment.FeaturedHolder.PlaybackLaunchTask) first;
                ArrayList options = (ArrayList) second;
                DetailsFragment.FeaturedHolder featuredHolder = playbackLaunchTask.holder;
                // Here position indexes the quality option list, whereas in kind 0 it indexes the
                // episode's videos.
                String link = ((QualityOption) options.get(position)).url;
                AppUtils.openInVlc(featuredHolder.owner.context, link, ((Media) payload).getSourceGroups().get(0).getEpisodes().get(0));
                dialog.hide();
                break;
            }
        }
    }
}
