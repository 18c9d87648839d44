/*
 * Creates the notification channel for finished downloads under the fixed FINISH_CHANNEL_ID at
 * default importance; callers supply its visible name.
 */
package a9;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The channel of finished downloads. */
public final class i_2 {
    public static final String FINISH_CHANNEL_ID = "com.cynotia.FINISH_CHANNEL";

    private i_2() {
    }

    public static NotificationChannel a(CharSequence name) {
        return new NotificationChannel(FINISH_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
