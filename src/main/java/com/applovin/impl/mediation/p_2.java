package com.applovin.impl.mediation;

import java.util.List;

import app.player.listeners.SubtitleApply;
import app.player.listeners.SubtitleFetchObserver;
import subtitles.SubtitleTrack;

/** Merged lambda the shrinker put under this name: case 1, no track in the chosen language, loads the list's first track from its link. */
public final class p_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object data;

    public p_2(int kind, Object owner, Object data) {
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
            default:
                throw new IllegalArgumentException("p_2 kind " + kind);
        }
    }
}
