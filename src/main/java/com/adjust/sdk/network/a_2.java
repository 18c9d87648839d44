package com.adjust.sdk.network;

import io.reactivex.ObservableSource;

import jq.h_2;

/**
 * Outlined helper: delivers a request's result on the main thread.
 */
public final class a_2 {
    public static <T> h_2<T> e(ObservableSource<T> source) {
        return new h_2<>(source).c(iq.b_2.a());
    }
}
