package com.amazon.device.ads;

import java.util.List;

import app.player.listeners.SubtitleApply;
import app.player.listeners.SubtitleJob;
import subtitles.SubtitleTrack;

/** Merged lambda the shrinker put under this name: case 5 loads the first subtitle of the list SubtitleJob had unzipped (no track in its language). */
public final class d0_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object data;

    public d0_2(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            case 5:
                SubtitleApply.apply(((SubtitleJob) owner).player, ((List<SubtitleTrack>) data).get(0));
                return;
            default:
                throw new IllegalArgumentException("d0_2 kind " + kind);
        }
    }
}
