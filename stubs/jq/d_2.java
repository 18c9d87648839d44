// Stands in for RxJava's Flowable under its shrunk name: f is subscribeOn, c observeOn.
package jq;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public class d_2<T> extends Flowable<T> {
    private final Publisher<T> source;

    public d_2(Publisher<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }

    public d_2<T> f(Scheduler scheduler) {
        return new d_2<>(subscribeOn(scheduler));
    }

    public d_2<T> c(Scheduler scheduler) {
        return new d_2<>(observeOn(scheduler));
    }
}
