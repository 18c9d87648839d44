// Stands in for dagger.android's AndroidInjection under an invented name.
package inject;

import android.app.Activity;

import dagger.android.AndroidInjection;

public final class Injector {
    public static void inject(Activity activity) {
        AndroidInjection.inject(activity);
    }
}
