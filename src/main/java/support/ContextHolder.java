package support;

import android.annotation.SuppressLint;
import android.content.Context;

/** The application context, set at start when the settings enable it. */
public final class ContextHolder {
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    private ContextHolder() {
    }
}
