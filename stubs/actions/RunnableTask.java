// Stands in for RxJava's Action under an invented name.
package actions;

public interface RunnableTask extends io.reactivex.functions.Action {
}
