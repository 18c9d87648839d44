// Stands in for RxJava's CompletableFromAction under its shrunk name.
package qq;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.functions.Action;

public final class a_2 extends jq.b_2 {
    private final Action action;

    public a_2(Action action) {
        this.action = action;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromAction(action).subscribe(observer);
    }
}
