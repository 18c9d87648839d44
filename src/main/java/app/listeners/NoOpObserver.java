/*
 * An RxJava Observer that ignores every event: subscription, items, errors and completion. Each
 * item is still cast to ServerSource, so a value of any other type throws ClassCastException
 * inside onNext.
 */
package app.listeners;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.media.sources.ServerSource;

public final class NoOpObserver implements Observer {
    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNext(@NotNull Object data) {
        ServerSource value = (ServerSource) data;

    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
