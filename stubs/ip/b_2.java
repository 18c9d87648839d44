// Stands in for RxJava's BackpressureStrategy under its shrunk name: d is DROP.
package ip;

import io.reactivex.BackpressureStrategy;

public final class b_2 {
    public static final BackpressureStrategy d = BackpressureStrategy.DROP;
}
