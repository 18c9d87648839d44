/*
 * Uses the application context to obtain the NotificationManager and a DatabaseHolder over the
 * download database. onDownloadsChanged rebuilds the notifications from the list it is given: it
 * cancels every notification of the app, then posts one for each download, titled with that
 * download's file name.
 */
package notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.cynotia.R;
import com.cynotia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.cynotia.ui.downloadmanager.core.storage.AppDatabase;

import java.util.List;

import app.downloads.DatabaseHolder;
import kq.a_2;

/** Keeps the download manager's notifications in step with its database. */
public class NotificationHelper {
    public static volatile NotificationHelper instance;

    public final Context context;
    public final NotificationManager notificationManager;
    public final DatabaseHolder storage;
    public final a_2 disposables = new a_2();

    public NotificationHelper(Context context) {
        // Keeping the application context means the helper holds no Activity.
        this.context = context.getApplicationContext();
        notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        storage = new DatabaseHolder(AppDatabase.getInstance(this.context));
    }

    /** Shows one notification a download in the downloads channel, and removes those of deleted downloads. */
    public void onDownloadsChanged(List<InfoAndPieces> downloads) {
        // cancelAll also removes notifications that are not about downloads, and an empty list
        // leaves none.
        notificationManager.cancelAll();
        for (InfoAndPieces item : downloads) {
            Notification notification = new Notification.Builder(context, com.google.android.gms.internal.ads.a_2.ACTIVE_DOWNLOADS_CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_tab)
                    .setContentTitle(item.info.fileName)
                    .setContentText(item.info.description)
                    .build();
            // The id's hashCode serves as the notification id, so two ids with equal hashes
            // replace each other's notification.
            notificationManager.notify(item.info.id.hashCode(), notification);
        }
    }
}
