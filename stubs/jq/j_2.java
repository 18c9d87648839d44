// Stands in for RxJava's Observer under its shrunk name (its onSubscribe takes the shrunk Disposable).
package jq;

public interface j_2<T> {
    void onSubscribe(kq.b_2 disposable);

    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
