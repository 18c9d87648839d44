// Stands in for RxJava's SingleSubscribeOn under its shrunk name.
package bq;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;

public final class g_2<T> extends op.n_2<T> {
    public g_2(SingleSource<T> source, Scheduler scheduler) {
        super(Single.wrap(source).subscribeOn(scheduler));
    }
}
