package com.amazon.aps.ads.util.adview;

import io.reactivex.functions.Consumer;

/** Error consumer of the app, chosen by kind: logs the failure. */
public final class h_2 implements Consumer<Throwable> {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        nz.a_2.a.c(error);
    }
}
