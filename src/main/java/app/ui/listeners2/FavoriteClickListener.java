/*
 * The first entry of the episode's video list supplies both the StreamLink object and its link
 * string. An episode without videos therefore throws IndexOutOfBoundsException on click.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.media.response.Episode;
import app.media.response.StreamLink;

/**
 * Passes an episode's first video link and the stored position to SourceSelector.startStream,
 * then hides the dialog.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final DetailsFragment.SourceSelector holder;
    public final Episode media;
    public final int position;
    public final Dialog dialog;


    /**
     * The constructor takes position first and the SourceSelector last, the reverse of the field
     * order; position reaches startStream untouched as its first argument.
     */
    public FavoriteClickListener(int i, Dialog dialog1, Episode episode, DetailsFragment.SourceSelector sourceselector) {
        holder = sourceselector;
        media = episode;
        position = i;
        dialog = dialog1;
    }

    @Override
    public final void onClick(View view) {
        DetailsFragment.SourceSelector sourceselector = holder;
        Episode episode = media;
        String s = ((StreamLink) episode.getVideos().get(0)).getLink();
        StreamLink streamlink = (StreamLink) episode.getVideos().get(0);
        sourceselector.startStream(position, episode, streamlink, s);
        dialog.hide();
    }
}
