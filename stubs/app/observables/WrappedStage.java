// Stands in for RxJava's ObservableHide under an invented name.
package app.observables;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public final class WrappedStage<T> extends Stage<T> {
    public WrappedStage(ObservableSource<T> source) {
        super(Observable.wrap(source).hide());
    }
}
