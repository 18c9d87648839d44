// Stands in for RxJava's ObservableFromIterable under an invented name.
package app.observables;

import io.reactivex.Observable;

public final class IterableSource<T> extends Stage<T> {
    public IterableSource(Iterable<? extends T> items) {
        super(Observable.fromIterable(items));
    }
}
