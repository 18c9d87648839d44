package androidx.lifecycle;

import java.util.List;

import app.player.listeners.SubtitleApply;
import app.player.listeners.SubtitleFetchObserver;
import app.player.listeners.SubtitleJob;
import subtitles.SubtitleTrack;

/** Merged lambda the shrinker put under this name: cases 3 and 5 load the subtitle SubtitleFetchObserver or SubtitleJob had unzipped; case 4 a track that is no zip straight from its link, case 1 the list's first track (none in the chosen language). */
public final class n_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object data;

    public n_2(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            case 1:
                SubtitleTrack first = ((List<SubtitleTrack>) data).get(0);
                SubtitleApply.apply(((SubtitleFetchObserver) owner).player, first, first.getUrl());
                return;
            case 3:
                SubtitleApply.apply(((SubtitleFetchObserver) owner).player, (SubtitleTrack) data);
                return;
            case 4:
                SubtitleTrack track = (SubtitleTrack) data;
                SubtitleApply.apply(((SubtitleFetchObserver) owner).player, track, track.getUrl());
                return;
            case 5:
                SubtitleApply.apply(((SubtitleJob) owner).player, (SubtitleTrack) data);
                return;
            default:
                throw new IllegalArgumentException("n_2 kind " + kind);
        }
    }
}
