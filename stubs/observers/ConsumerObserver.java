// Stands in for RxJava's ConsumerSingleObserver under an invented name (also usable on an Observable).
package observers;

import io.reactivex.functions.Consumer;

public final class ConsumerObserver<T> extends pq.f_2<T> {
    public ConsumerObserver(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        super(onSuccess, onError);
    }
}
