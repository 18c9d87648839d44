// Stands in for androidx.lifecycle:lifecycle-reactivestreams (not served): a LiveData that follows a
// Publisher while it has active observers and cancels when it has none.
package androidx.lifecycle;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

public final class LiveDataReactiveStreams {
    private LiveDataReactiveStreams() {
    }

    public static <T> LiveData<T> fromPublisher(Publisher<T> publisher) {
        return new MutableLiveData<T>() {
            final AtomicReference<Subscription> subscription = new AtomicReference<>();

            @Override
            protected void onActive() {
                publisher.subscribe(new Subscriber<T>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        if (subscription.compareAndSet(null, s)) s.request(Long.MAX_VALUE);
                        else s.cancel();
                    }

                    @Override
                    public void onNext(T item) {
                        postValue(item);
                    }

                    @Override
                    public void onError(Throwable t) {
                        subscription.set(null);
                    }

                    @Override
                    public void onComplete() {
                        subscription.set(null);
                    }
                });
            }

            @Override
            protected void onInactive() {
                Subscription s = subscription.getAndSet(null);
                if (s != null) s.cancel();
            }
        };
    }
}
