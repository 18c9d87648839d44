// Stands in for RxJava's Action under an invented name.
package tasks;

public interface TaskRunnable extends io.reactivex.functions.Action {
}
