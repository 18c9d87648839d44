package com.criteo.publisher;

import app.ui.handlers.DetailsFragment;
import io.reactivex.functions.Action;

/** Background action of the app, chosen by kind: kind 6 takes the featured serie held by the home carousel off the local My List. */
public final class o0_2 implements Action {
    public final Object target;
    public final int kind;

    public o0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6) {
            DetailsFragment fragment = ((DetailsFragment.FeaturedHolder) target).fragment;
            fragment.repository.removeSeries(fragment.series);
        }
    }
}
