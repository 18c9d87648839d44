package com.applovin.impl.adview;

import io.reactivex.functions.Consumer;
import logging.AppLogger;

/**
 * The app's error consumers merged by the shrinker; kind 4 logs a local notification that could not
 * be processed, with its id.
 */
public final class z_2 implements Consumer<Throwable> {
    public final String id;
    public final int kind;

    public z_2(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        AppLogger.tag("TAG").e(error, "Local notification %s not processed (%d)", id, kind);
    }
}
