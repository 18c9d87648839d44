// Stands in for RxJava's ObservableMap under an invented name.
package app.observables;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class MapStage<T, R> extends Stage<R> {
    public MapStage(ObservableSource<T> source, Function<? super T, ? extends R> mapper) {
        super(Observable.wrap(source).map(mapper));
    }
}
