// Stands in for recyclerview's main-thread executor under its shrunk name: runs each task on the main looper.
package androidx.recyclerview.widget;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class g_2 implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
