/*
 * Handles a tap in the quality dialog for one episode video. The picked quality url, the stream
 * link at selectedIndex and the row position go to playStream on the callback's qualityListener.
 */
package app.ads;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.hosts.models.QualityOption;
import app.media.response.Episode;
import app.media.response.StreamLink;

/** A quality picked from those resolved for one episode video: plays its url with the video's stream link. */
public final class QualityItemClickListener implements DialogInterface.OnClickListener {
    public final QualityChoiceCallback callback;
    public final Episode episode;
    public final ArrayList<QualityOption> qualities;
    public final int position;
    public final int selectedIndex;

    public QualityItemClickListener(QualityChoiceCallback callback, Episode episode, ArrayList<QualityOption> qualities, int position, int selectedIndex) {
        this.callback = callback;
        this.episode = episode;
        this.qualities = qualities;
        this.position = position;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // selectedIndex chooses which of the episode's stream links is used, and which chooses the
        // quality. The cast assumes getStreamLinks holds StreamLink items.
        callback.qualityListener.playStream(position, episode, (StreamLink) episode.getStreamLinks().get(selectedIndex), qualities.get(which).url);
    }
}
