// Stands in for RxJava's Schedulers under an invented name.
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class AppSchedulers {
    public static final Scheduler IO = Schedulers.io();
    public static final Scheduler WORKER = Schedulers.newThread();
}
