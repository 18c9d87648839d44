// Stands in for RxJava's Function under an invented name.
package functions;

public interface ValueMapper<T, R> extends io.reactivex.functions.Function<T, R> {
}
