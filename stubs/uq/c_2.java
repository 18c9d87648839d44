// Stands in for RxJava's IoScheduler under its shrunk name.
package uq;

import io.reactivex.schedulers.Schedulers;

public final class c_2 extends jq.k_2 {
    public c_2() {
        super(Schedulers.io());
    }
}
