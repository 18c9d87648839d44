// Stands in for RxJava's Single under its shrunk name: d is subscribeOn, a subscribe.
package op;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.Scheduler;

public class n_2<T> extends Single<T> {
    private final SingleSource<T> source;

    public n_2(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    public bq.g_2<T> d(Scheduler scheduler) {
        return new bq.g_2<>(this, scheduler);
    }

    public void a(SingleObserver<? super T> observer) {
        subscribe(observer);
    }
}
