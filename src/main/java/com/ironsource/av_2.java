package com.ironsource;

import app.player.listeners.SubtitleApply;
import app.player.listeners.SubtitleFetchObserver;
import subtitles.SubtitleTrack;

/** Merged lambda the shrinker put under this name: case 3 loads the subtitle SubtitleFetchObserver had downloaded and unzipped. */
public final class av_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object data;

    public av_2(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                SubtitleApply.apply(((SubtitleFetchObserver) owner).player, (SubtitleTrack) data);
                return;
            default:
                throw new IllegalArgumentException("av_2 kind " + kind);
        }
    }
}
