/*
 * Sets a custom RemoteViews layout for the heads-up form of a notification being built.
 */
package notification;

import android.app.Notification;
import android.widget.RemoteViews;

public final class NotificationCompat {

    public static void setCustomHeadsUpView(Notification.Builder builder, RemoteViews remoteViews) {
        builder.setCustomHeadsUpContentView(remoteViews);
    }
}
