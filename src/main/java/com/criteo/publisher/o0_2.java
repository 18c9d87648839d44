package com.criteo.publisher;

import app.ui.handlers.DetailsFragment;
import io.reactivex.functions.Action;

/**
 * App action the shrinker kept under this name; the kind picks the target's type. Kind 6: the featured
 * title built on the carousel (DetailsFragment.series) leaves the local My List.
 */
public final class o0_2 implements Action {
    public final Object target;
    public final int kind;

    public o0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
            default:
                DetailsFragment fragment = ((DetailsFragment.FeaturedHolder) target).fragment;
                fragment.repository.removeSeries(fragment.series);
        }
    }
}
