package workscheduling;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

/** The app's WorkManager, set up on first use (the app has no start-up provider that would set it up). */
public final class WorkScheduler {
    public static synchronized WorkManager getInstance(Context context) {
        try {
            return WorkManager.getInstance(context);
        } catch (IllegalStateException notSetUp) {
            WorkManager.initialize(context.getApplicationContext(), new Configuration.Builder().build());
            return WorkManager.getInstance(context);
        }
    }
}
