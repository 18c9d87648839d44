// Stands in for RxJava's Consumer under its shrunk name.
package mq;

public interface c_2<T> extends io.reactivex.functions.Consumer<T> {
}
