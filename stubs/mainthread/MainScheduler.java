// Stands in for RxAndroid's AndroidSchedulers under an invented name: get() is the main thread.
package mainthread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MainScheduler {
    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }
}
