package com.criteo.publisher;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** The app's error consumer of a view model's request: the failure is logged, the screen keeps its state. */
public final class l0_2 implements Consumer<Throwable> {
    public final Object viewModel;

    public l0_2(Object viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable.toString());
    }
}
