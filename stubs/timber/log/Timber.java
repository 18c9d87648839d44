// Stands in for Timber (not served): logs through android.util.Log.
package timber.log;

import android.util.Log;

public final class Timber {
    public static void e(String message, Object... args) {
        Log.e("Timber", args == null || args.length == 0 ? message : String.format(message, args));
    }
}
