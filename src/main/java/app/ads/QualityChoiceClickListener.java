package app.ads;

import android.content.DialogInterface;

import java.util.List;

import anime.details.ui.EpisodeAdapter;
import app.media.response.Episode;
import app.media.response.StreamLink;

/** The download quality picker: the chosen server's link goes to the download options. */
public final class QualityChoiceClickListener implements DialogInterface.OnClickListener {
    public final EpisodeAdapter adapter;
    public final List<StreamLink> streams;
    public final Episode episode;
    public final int kind;

    public QualityChoiceClickListener(EpisodeAdapter adapter, List<StreamLink> streams, Episode episode, int kind) {
        this.adapter = adapter;
        this.streams = streams;
        this.episode = episode;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StreamLink stream = streams.get(which);
        adapter.showDownloadOptions(episode, stream.getLink(), stream);
    }
}
