package com.applovin.exoplayer2.ui;

import app.ui.listeners.RemoveFromHistoryClickListener;

/**
 * App runnable the shrinker kept under this name; the kind picks the target's type. Kind 10: after a
 * title is removed from the online My List, its tab loads the list again.
 */
public final class o_2 implements Runnable {
    public final Object target;
    public final int kind;

    public o_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
            default:
                ((RemoveFromHistoryClickListener) target).adapter.listener.onDeleteRequested();
        }
    }
}
