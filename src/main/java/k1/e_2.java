/*
 * Builds the app's default notification channel under a fixed id and at default importance. The
 * caller supplies the visible name.
 */
package k1;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The default notification channel. */
public final class e_2 {
    public static final String DEFAULT_CHANNEL_ID = "com.cynotia.DEFAULT_CHANNEL";

    private e_2() {
    }

    /**
     * NotificationChannel exists only on API 26 and later.
     */
    public static NotificationChannel a(CharSequence name) {
        return new NotificationChannel(DEFAULT_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
