package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** The app's error consumer of a view model's request (kind 3: the upcoming title): the failure is logged, the screen keeps its state. */
public final class b_2 implements Consumer<Throwable> {
    public final Object viewModel;
    public final int kind;

    public b_2(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable.toString());
    }
}
