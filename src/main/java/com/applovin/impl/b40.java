package com.applovin.impl;

import app.player.listeners.SubtitleApply;
import app.player.listeners.SubtitleFetchObserver;
import subtitles.SubtitleTrack;

/** Merged lambda the shrinker put under this name: case 4 loads a subtitle track that is no zip straight from its link. */
public final class b40 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object data;

    public b40(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                SubtitleTrack track = (SubtitleTrack) data;
                SubtitleApply.apply(((SubtitleFetchObserver) owner).player, track, track.getUrl());
                return;
            default:
                throw new IllegalArgumentException("b40 kind " + kind);
        }
    }
}
