// Stands in for RxJava's Observable under its shrunk name: e is subscribeOn, c observeOn, a subscribe
// (a with a backpressure strategy is toFlowable).
package jq;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

/**
 * Delegates subscription to the wrapped source and re-wraps the subscribeOn, observeOn and
 * toFlowable results; a(j_2) relays every signal, handing onSubscribe the Disposable wrapped in
 * pq.e_2.
 */
public class h_2<T> extends Observable<T> {
    private final ObservableSource<T> source;

    public h_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    public h_2<T> e(Scheduler scheduler) {
        return new h_2<>(subscribeOn(scheduler));
    }

    public h_2<T> c(Scheduler scheduler) {
        return new h_2<>(observeOn(scheduler));
    }

    public d_2<T> a(BackpressureStrategy strategy) {
        return new d_2<>(toFlowable(strategy));
    }

    public void a(Observer<? super T> observer) {
        subscribe(observer);
    }

    public void a(j_2<? super T> observer) {
        subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(new pq.e_2(d));
            }

            @Override
            public void onNext(T value) {
                observer.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}
