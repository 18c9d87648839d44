/*
 * Runnable carrying a kind, an owner and a payload. For kind 1 it casts the owner to
 * SubtitleSelectCallback and the payload to SubtitleTrack, then passes the owner's player and that
 * track to SubtitleApply.apply.
 */
package com.applovin.impl.mediation.ads;

import app.player.listeners.SubtitleApply;
import app.player.listeners.SubtitleSelectCallback;
import subtitles.SubtitleTrack;

/** Merged lambda the shrinker put under this name: case 1 loads the subtitle SubtitleSelectCallback had unzipped. */
public final class g_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object data;

    public g_2(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                SubtitleApply.apply(((SubtitleSelectCallback) owner).player, (SubtitleTrack) data);
                return;
            // Any other kind throws an IllegalArgumentException naming it, so a wrong kind fails
            // at once rather than casting the owner to the wrong type.
            default:
                throw new IllegalArgumentException("g_2 kind " + kind);
        }
    }
}
