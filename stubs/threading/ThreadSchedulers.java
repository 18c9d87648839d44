// Stands in for RxJava's Schedulers under an invented name.
package threading;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class ThreadSchedulers {
    public static final Scheduler io = Schedulers.io();
}
