// Stands in for RxJava's SingleObserveOn under its shrunk name.
package bq;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;

public final class f_2<T> extends op.n_2<T> {
    public f_2(SingleSource<T> source, Scheduler scheduler) {
        super(Single.wrap(source).observeOn(scheduler));
    }
}
