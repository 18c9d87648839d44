package injection;

import android.app.Activity;

import gp.a_2;

/** Injects an activity from the application's injector, as dagger-android's AndroidInjection does. */
public final class ActivityInjector {
    private ActivityInjector() {
    }

    public static void inject(Activity activity) {
        ((a_2) activity.getApplication()).b().inject(activity);
    }
}
