package com.ironsource;

import java.util.ArrayList;

import app.player.listeners.SubtitleFetchSubscriber;
import app.player.listeners.SubtitleListSubscriber;
import app.player.listeners.SubtitleLoadRunnable;

/** Merged lambda the shrinker put under this name: kind 3 loads the preferred-language subtitle (the first of the list) once its zip is unzipped. */
public final class qu_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final ArrayList list;

    public qu_2(int kind, Object owner, ArrayList list) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                new SubtitleLoadRunnable(new SubtitleListSubscriber(((SubtitleFetchSubscriber) owner).player), list, 0).run();
                return;
            default:
                throw new IllegalArgumentException("qu_2 kind " + kind);
        }
    }
}
