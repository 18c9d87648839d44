/*
 * Sends one stream of a source to AppUtils.playOnWebCast when its button is tapped, together with
 * the first episode and the fragment's session, then hides the sheet dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import analytics.AppUtils;

import app.media.response.Episode;

import app.media.sources.ServerSource;

public final class ExternalPlayerLaunchListener implements View.OnClickListener {
    public final HistoryFragment.HistoryFragmentHolder.PlaybackRequest owner;
    public final ServerSource sourceList;
    public final int index;
    public final Dialog dialog;

    public ExternalPlayerLaunchListener(HistoryFragment.HistoryFragmentHolder.PlaybackRequest owner, ServerSource sourceList, int index, Dialog dialog) {
        this.owner = owner;
        this.sourceList = sourceList;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        final Context launchContext = owner.holder.fragment.context;
        // Only the first episode is read; index picks the stream link within it and must be in
        // range, or get() throws.
        final String targetUrl = sourceList.getEpisodes().get(0).getStreamLinks().get(index).getLink();
        final Episode sampleEpisode = sourceList.getEpisodes().get(0);

        AppUtils.playOnWebCast(launchContext, targetUrl, sampleEpisode, owner.holder.fragment.session);

        // hide() keeps the Dialog object rather than dismissing it, so the same sheet can be shown
        // again.
        this.dialog.hide();
    }
}
