// Stands in for RxJava's Schedulers under an invented name.
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class SchedulerProvider {
    public static final Scheduler io = Schedulers.io();
}
