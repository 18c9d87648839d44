package androidx.lifecycle;

import app.player.listeners.SubtitleApply;
import app.player.listeners.SubtitleJob;
import subtitles.SubtitleTrack;

/** Merged lambda the shrinker put under this name: case 5 loads the subtitle SubtitleJob had unzipped for its language. */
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
    public void run() {
        switch (kind) {
            case 5:
                SubtitleApply.apply(((SubtitleJob) owner).player, (SubtitleTrack) data);
                return;
            default:
                throw new IllegalArgumentException("n_2 kind " + kind);
        }
    }
}
