package com.cynotia.ui.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.cynotia.R;

import javax.inject.Inject;

import app.session.AppSession;

/**
 * The app's notification poster: posts a title's notification with its artwork, opening the app
 * when tapped. NotificationHandlerService runs it for the local notifications.
 */
public class NotificationManager extends Service {

    public static final String CHANNEL_ID = "cynotia_notifications";

    @Inject
    public AppSession settingsManager;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The channel the notifications are posted in (Android 8 and later). */
    public static void createChannel(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, context.getString(R.string.notifications), android.app.NotificationManager.IMPORTANCE_DEFAULT);
            context.getSystemService(android.app.NotificationManager.class).createNotificationChannel(channel);
        }
    }

    /** Builds the notification of a title: its name, its message and its artwork. */
    public static Notification buildNotification(Context context, Bitmap artwork, String title, String body) {
        createChannel(context);
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        builder.setSmallIcon(R.drawable.ic_home_notifications)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        if (artwork != null) {
            builder.setLargeIcon(artwork).setStyle(new Notification.BigPictureStyle().bigPicture(artwork));
        }
        return builder.build();
    }

    /** Posts the notification of a title. */
    public static void showNotification(NotificationManager manager, Bitmap artwork, String title, String body) {
        android.app.NotificationManager notifications = manager.getSystemService(android.app.NotificationManager.class);
        notifications.notify((int) (System.currentTimeMillis() & 0xfffffff), buildNotification(manager, artwork, title, body));
    }
}
