/*
 * Handles each start request on its own. onStartCommand reads the title id from the intent, enters
 * the foreground on Android 8 and later, and fetches the title's details on the IO scheduler. post
 * then files the item in the home list, hands the backdrop to Glide for the artwork notification,
 * broadcasts that processing is done and stops that start. Requests in flight are held in
 * disposables, which onDestroy clears.
 */
package com.cynotia.ui.notifications;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;

import app.home.HomeFragment;
import app.home.NotificationsAdapter;
import app.notify.NotificationBitmapTarget;
import broadcast.LocalBroadcaster;
import io.reactivex.disposables.CompositeDisposable;
import logging.AppLogger;
import mainthread.MainScheduler;
import network.ServiceProvider;
import schedulers.IoScheduler;
import app.session.AppSession;

/**
 * Processes a local notification: fetches the title named by the "tmdb" extra, posts its notification
 * with the title's artwork, keeps it in the home notifications list and tells home to refresh.
 */
public class NotificationHandlerService extends NotificationManager {

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String id = intent == null ? null : intent.getStringExtra("tmdb");
        // The foreground is entered before the id check, so even a start that is stopped at once
        // has shown a notification; startId doubles as that notification's id.
        if (Build.VERSION.SDK_INT >= 26) {
            startForeground(startId, buildNotification(this, null, getString(R.string.notifications), getString(R.string.home_notification_processing)));
        }
        if (id == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // When no session was injected, one is built over the default preferences file: the
        // package name plus "_preferences".
        AppSession session = settingsManager != null ? settingsManager : new AppSession(getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE));
        String message = intent.getStringExtra("message");
        disposables.add(ServiceProvider.create(session).getMediaDetails(id).subscribeOn(IoScheduler.io).observeOn(MainScheduler.get())
                .subscribe(media -> post(media, message, startId), error -> {
                    AppLogger.tag("TAG").e(error, "Notification for %s not processed", id);
                    stopSelf(startId);
                }));
        // If the process is killed, the system does not recreate the service.
        return START_NOT_STICKY;
    }

    /** Loads the artwork, posts the notification (the placeholder artwork when loading fails) and refreshes home. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void post(Media media, String message, int startId) {
        String title = media.getTitle() != null ? media.getTitle() : media.getName();
        String body = message != null ? message : media.getOverview();
        HomeFragment.notificationsAdapter.add(new NotificationsAdapter.Item(media.getId(), title, body, media.getBackdropPath(), media.getType()));
        Glide.with(getApplicationContext()).asBitmap().load(media.getBackdropPath()).into((Target) new NotificationBitmapTarget(this, new Bitmap[1], title, body));
        LocalBroadcaster.getInstance(this).sendBroadcast(new Intent("com.cynotia.ACTION_NOTIFICATION_PROCESSED"));
        // stopSelf(startId) ends the service only if no later start has arrived; for example,
        // finishing start 1 while start 2 is pending keeps the service alive.
        new Handler(Looper.getMainLooper()).post(() -> stopSelf(startId));
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
