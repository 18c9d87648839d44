// Stands in for dagger.android's AndroidInjection under an invented name.
package injection;

import android.app.Activity;

import dagger.android.AndroidInjection;

public final class ActivityInjector {
    public static void inject(Activity activity) {
        AndroidInjection.inject(activity);
    }
}
