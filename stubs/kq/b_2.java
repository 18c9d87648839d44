// Stands in for RxJava's Disposable under its shrunk name.
package kq;

public interface b_2 extends io.reactivex.disposables.Disposable {
}
