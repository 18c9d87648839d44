// Stands in for RxJava's Observable operators under invented names: a stage wraps an Observable;
// collectList is toList, whose asStream is toObservable.
package app.observables;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.util.List;

public class Stage<T> extends Observable<T> {
    private final ObservableSource<T> source;

    protected Stage(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    public ListStage<T> collectList() {
        return new ListStage<>(toList());
    }

    public static final class ListStage<T> extends Single<List<T>> {
        private final Single<List<T>> source;

        ListStage(Single<List<T>> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(SingleObserver<? super List<T>> observer) {
            source.subscribe(observer);
        }

        public Observable<List<T>> asStream() {
            return source.toObservable();
        }
    }
}
