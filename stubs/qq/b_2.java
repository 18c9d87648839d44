// Stands in for RxJava's CompletableObserveOn under its shrunk name.
package qq;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

public final class b_2 extends jq.b_2 {
    private final Completable source;

    public b_2(CompletableSource source, Scheduler scheduler) {
        this.source = Completable.wrap(source).observeOn(scheduler);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
