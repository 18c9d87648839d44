/*
 * Hands one stream of a source to AppUtils.openInVlc when its sheet button is tapped. The stream
 * is the link at index in the first episode's list, paired with that episode, and the sheet dialog
 * is hidden once the launch call returns.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.session.AppSession;

import analytics.AppUtils;

import app.media.response.Episode;
import app.media.response.StreamLink;

import java.util.List;

import app.media.sources.ServerSource;

public final class PlayerLaunchClickListener implements View.OnClickListener {

    public final HistoryFragment.HistoryFragmentHolder.PlaybackRequest owner;
    public final ServerSource sourceList;
    public final int index;
    public final Dialog dialog;

    public PlayerLaunchClickListener(HistoryFragment.HistoryFragmentHolder.PlaybackRequest owner, ServerSource sourceList, int index, Dialog dialog) {
        this.owner = owner;
        this.sourceList = sourceList;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        final ServerSource currentSource = sourceList;
        final Dialog targetDialog = dialog;

        // Both get() calls need a non-empty episode list and an index within the first episode's
        // stream links.
        List<StreamLink> allStreamLinks = currentSource.getEpisodes().get(0).getStreamLinks();
        StreamLink currentLink = allStreamLinks.get(index);
        String videoLink = currentLink.getLink();

        Context context = owner.holder.fragment.context;
        // The same first episode whose link was read is passed along, so link and episode stay
        // paired.
        Episode currentEpisode = currentSource.getEpisodes().get(0);

        AppSession appSession = owner.holder.fragment.session;

        // Play the video using VLC player
        AppUtils.openInVlc(context, videoLink, currentEpisode);

        // Hide the dialog
        targetDialog.hide();
    }
}
