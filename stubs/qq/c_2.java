// Stands in for RxJava's CompletableSubscribeOn under its shrunk name.
package qq;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

public final class c_2 extends jq.b_2 {
    private final Completable source;

    public c_2(CompletableSource source, Scheduler scheduler) {
        this.source = Completable.wrap(source).subscribeOn(scheduler);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
