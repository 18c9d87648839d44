// Stands in for RxJava's Consumer under an invented name.
package functions;

public interface ValueConsumer<T> extends io.reactivex.functions.Consumer<T> {
}
