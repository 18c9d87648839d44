// Stands in for RxJava's Schedulers under an invented name: the io scheduler under the names the code uses.
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class IoScheduler {
    public static final Scheduler IO = Schedulers.io();
    public static final Scheduler io = IO;
    public static final Scheduler INSTANCE = IO;
    public static final Scheduler BACKGROUND = IO;
    public static final Scheduler background = IO;
    public static final Scheduler scheduler = IO;
    public static final Scheduler COMPUTATION = Schedulers.computation();
}
