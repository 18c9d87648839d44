// Stands in for an RxJava subscription (a Disposable) under its shrunk name.
package pq;

import io.reactivex.disposables.Disposable;

public final class e_2 implements kq.b_2 {
    private final Disposable disposable;

    public e_2(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
