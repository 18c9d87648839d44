/*
 * RxJava consumer of a Boolean that, when the value is false, starts the given service intent and
 * then broadcasts ACTION_NOTIFICATION_PROCESSED through the LocalBroadcaster. On API 26 and above
 * it hands the context and intent to b_2.d; below that it calls startService directly. Both
 * branches log the TMDB id. A true value does nothing at all.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import broadcast.LocalBroadcaster;
import io.reactivex.functions.Consumer;
import logging.AppLogger;

public final class ServiceStarter implements Consumer {
    public final LocalNotificationReceiver host;
    public final Context context;
    public final Intent intent;
    public final String tmdbId;

    public ServiceStarter(LocalNotificationReceiver host,Context context,Intent intent , String tmdbId) {
        this.host = host;
        this.context=context;
        this.intent = intent;
        this.tmdbId = tmdbId;

    }

    @Override
    public final void accept(Object object) {
        // Unboxing throws NullPointerException if a null Boolean is emitted.
        Boolean allGranted = (Boolean) object;
        LocalNotificationReceiver receiver = this.host;
        receiver.getClass();
        // Only a false value proceeds. True skips the service start, the logging and the broadcast
        // alike.
        if (!allGranted) {
            int tag = Build.VERSION.SDK_INT;

                // API 26 is Android 8.0, the level from which the platform restricts starting
                // background services.
                if (tag >= 26) {
                    com.google.firebase.messaging.b_2.d(context,this.intent);
                    AppLogger.tag("TAG").i("Starting foreground service for TMDB: %s", tmdbId);
                } else {
                    this.context.startService( this.intent);
                    AppLogger.tag("TAG").i("Starting background service for TMDB: %s", tmdbId);
                }
                // The broadcaster is obtained from the fragment's context. requireContext throws
                // if the fragment is detached by the time the value arrives.
                LocalBroadcaster logOnError = LocalBroadcaster.getInstance(receiver.fragment.requireContext());
                Intent intent_ = new Intent("com.cynotia.ACTION_NOTIFICATION_PROCESSED");
                logOnError.sendBroadcast(intent_);

        }

    }
}
