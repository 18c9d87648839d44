// Stands in for RxJava's Completable under its shrunk name: d is subscribeOn, a subscribe, b subscribe(observer).
package jq;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;

public abstract class b_2 extends Completable {
    public qq.c_2 d(Scheduler scheduler) {
        return new qq.c_2(this, scheduler);
    }

    public pq.e_2 a() {
        return new pq.e_2(subscribe());
    }

    public void b(CompletableObserver observer) {
        subscribe(observer);
    }
}
