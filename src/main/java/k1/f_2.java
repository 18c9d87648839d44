/*
 * Builds the channel for the download service's foreground notification under its own fixed id, at
 * low importance, so it posts without sound.
 */
package k1;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The channel of the download service's foreground notification. */
public final class f_2 {
    public static final String FOREGROUND_CHANNEL_ID = "com.cynotia.FOREGROUND_CHANNEL";

    private f_2() {
    }

    /**
     * Like the default channel builder, this needs API 26 or later.
     */
    public static NotificationChannel a(String name) {
        return new NotificationChannel(FOREGROUND_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }
}
