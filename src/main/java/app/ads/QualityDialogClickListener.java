package app.ads;

import android.content.DialogInterface;

import app.media.response.Episode;
import app.media.response.StreamLink;
import app.hosts.models.QualityOption;

import java.util.ArrayList;

/**
 * Picks a quality by dialog index. The dialog index selects the url from items, and the stored
 * position selects the stream link from the episode.
 */
public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final QualityChoiceCallback owner;
    public final Episode source;
    public final ArrayList items;
    public final int position;

    public QualityDialogClickListener(final QualityChoiceCallback task, final Episode episode, final ArrayList items, final int pos) {
        this.owner = task;
        this.source = episode;
        this.items = items;
        this.position = pos;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        final String url = ((QualityOption) items.get(which)).url;
        final Episode episode = this.source;
        final StreamLink sl = (StreamLink) episode.getStreamLinks().get(position);
        owner.qualityListener.playStream(position, episode, sl, url);
    }
}
