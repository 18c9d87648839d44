package com.cynotia.ui.notifications;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.home.NotificationsAdapter;
import broadcast.LocalBroadcaster;

/**
 * The app's push-message service: a received message names a title by its id ("tmdb"), which goes to home's local
 * notification broadcast (LocalNotificationReceiver), and from there to NotificationHandlerService.
 */
public class PushMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        LocalBroadcaster.getInstance(this).sendBroadcast(new Intent(NotificationsAdapter.ACTION_LOCAL_NOTIFICATION)
                .putExtra("tmdb", message.getData().get("tmdb")));
    }
}
