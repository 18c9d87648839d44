package com.criteo.publisher;

import io.reactivex.functions.Consumer;
import logging.AppLogger;

/** The app's failure consumer that the shrinker put here: a view model's failed request is logged. */
public final class l0_2 implements Consumer<Throwable> {
    public final Object viewModel;

    public l0_2(Object viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        AppLogger.tree.e(throwable, viewModel.getClass().getSimpleName());
    }
}
