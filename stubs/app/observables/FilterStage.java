// Stands in for RxJava's ObservableFilter under an invented name.
package app.observables;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Predicate;

public final class FilterStage<T> extends Stage<T> {
    public FilterStage(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(Observable.wrap(source).filter(predicate));
    }
}
