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

    /** The screens' and view models' back-end call: run on the IO scheduler, result to onResult on the main thread (errors dropped), kept in disposables. */
    public static <T> void call(h_2<T> request, io.reactivex.functions.Consumer<T> onResult, kq.a_2 disposables) {
        pq.f_2<T> disposable = new pq.f_2<>(onResult, throwable -> {
        });
        e(request.e(br.a_2.b)).a(disposable);
        disposables.c(disposable);
    }
}
