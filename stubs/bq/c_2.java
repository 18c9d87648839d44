// Stands in for RxJava's SingleMap under its shrunk name.
package bq;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class c_2<T, R> extends op.n_2<R> {
    public c_2(SingleSource<T> source, Function<? super T, ? extends R> mapper) {
        super(Single.wrap(source).map(mapper));
    }
}
