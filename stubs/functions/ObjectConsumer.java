// Stands in for RxJava's Consumer under an invented name.
package functions;

public interface ObjectConsumer<T> extends io.reactivex.functions.Consumer<T> {
}
