package com.criteo.publisher;

import io.reactivex.functions.Consumer;

import logging.AppLogger;

/** The app's error consumer that the shrinker put here: a view model's failed request is logged (kind 5: the anime screen's). */
public final class d1_2 implements Consumer<Throwable> {
    public final Object viewModel;
    public final int kind;

    public d1_2(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        AppLogger.tree.d("%s", throwable.getMessage());
    }
}
