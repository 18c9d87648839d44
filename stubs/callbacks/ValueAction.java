// Stands in for RxJava's Action under an invented name.
package callbacks;

public interface ValueAction extends io.reactivex.functions.Action {
}
