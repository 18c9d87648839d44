// Stands in for RxJava's CallbackCompletableObserver under its shrunk name (error consumer, complete action).
package pq;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 extends AtomicReference<Disposable> implements CompletableObserver, kq.b_2 {
    private final Consumer<? super Throwable> onError;
    private final Action onComplete;

    public c_2(Consumer<? super Throwable> onError, Action onComplete) {
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onComplete() {
        // Unlike RxJava's CallbackCompletableObserver, this stub does not set the reference to
        // DISPOSED after onComplete or onError runs, so isDisposed stays false once the
        // Completable ends.
        try {
            onComplete.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onError(Throwable error) {
        try {
            onError.accept(error);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
