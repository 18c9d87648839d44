/*
 * A static pass-through that sets the given remote views as the builder's custom content view.
 */
package app.player.listeners;

import android.app.Notification;
import android.widget.RemoteViews;

public final class NotificationHelper {

    public static void setCustomContentView(Notification.Builder builder, RemoteViews view){
        builder.setCustomContentView(view);
    }
}
