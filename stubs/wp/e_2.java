// Stands in for RxJava's ConsumerSingleObserver under a second shrunk name.
package wp;

import io.reactivex.functions.Consumer;

public final class e_2<T> extends pq.f_2<T> {
    public e_2(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        super(onSuccess, onError);
    }
}
