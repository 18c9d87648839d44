// Stands in for RxJava's Action under an invented name.
package callbacks;

public interface RunAction extends io.reactivex.functions.Action {
}
