// Stands in for RxJava's Action under its shrunk name.
package mq;

public interface a_2 extends io.reactivex.functions.Action {
}
