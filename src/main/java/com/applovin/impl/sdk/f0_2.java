package com.applovin.impl.sdk;

import java.util.ArrayList;

import app.player.listeners.SubtitleListCallback;
import app.player.listeners.SubtitleListSubscriber;
import app.player.listeners.SubtitleLoadRunnable;

/** Outlined delayed action: kind 5 loads the first subtitle of the list that SubtitleListCallback kept for its language. */
public final class f0_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object data;

    public f0_2(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        if (kind == 5) {
            new SubtitleLoadRunnable(new SubtitleListSubscriber(((SubtitleListCallback) owner).player), (ArrayList) data, 0).run();
        }
    }
}
