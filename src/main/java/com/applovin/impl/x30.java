package com.applovin.impl;

import io.reactivex.functions.Consumer;

/** The app's error consumer kept under this name: a failed home refresh is logged. */
public final class x30 implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        nz.a_2.a.c(throwable);
    }
}
