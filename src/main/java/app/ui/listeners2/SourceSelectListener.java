/*
 * Starts the stream for one of the episode's videos, picked by sourceIndex, and then hides the
 * dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.media.response.Episode;
import app.media.response.StreamLink;

public final class SourceSelectListener implements View.OnClickListener {

    public final DetailsFragment.SourceSelector host;
    public final Episode episode;
    public final int position;
    /**
     * Picks the StreamLink from episode.getVideos(), e.g. 2 plays the third video; position is
     * passed to startStream unchanged.
     */
    public final int sourceIndex;
    public final Dialog dialog;

    public SourceSelectListener(DetailsFragment.SourceSelector host, Episode episode, int position, int sourceIndex, Dialog dialog) {
        this.host = host;
        this.episode = episode;
        this.position = position;
        this.sourceIndex = sourceIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DetailsFragment.SourceSelector selector = this.host;
        Episode episodeData = this.episode;
        // The link and the StreamLink both come from the same list entry, so they always describe
        // the same video.
        String link = episodeData.getVideos().get(sourceIndex).getLink();
        StreamLink source = episodeData.getVideos().get(sourceIndex);
        selector.startStream(position, episodeData, source, link);
        dialog.hide();
    }
}
