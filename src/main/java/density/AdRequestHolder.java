package density;

import android.app.Activity;

import dagger.android.AndroidInjection;

/** Injects a screen's members from the app's component. */
public final class AdRequestHolder {

    private AdRequestHolder() {
    }

    public static void attach(Activity activity) {
        AndroidInjection.inject(activity);
    }
}
