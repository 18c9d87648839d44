package com.applovin.impl;

/** A step of the app run in a database transaction, chosen by kind. */
public final class bw_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public bw_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                // A new downloads database starts empty: the download manager's tables hold no default rows.
        }
    }
}
