/*
 * Turns the outcome of an image load into a notification. On success the loaded bitmap is stored
 * in slot 0 of the caller's bitmaps array and shown with the stored title and body. On failure a
 * bundled drawable is decoded and shown in its place. Clearing the load changes nothing.
 */
package app.notify;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynotia.R;
import com.cynotia.ui.notifications.NotificationManager;

import app.imaging.ImageLoadTarget;
import app.imaging.transition.ImageTransition;

public final class NotificationBitmapTarget extends ImageLoadTarget {

    /**
     * Caller-supplied array that onResourceReady writes into at index 0, so it must have at least
     * one element.
     */
    public final Bitmap[] bitmaps;
    public final String title;
    public final String body;
    public final NotificationManager notificationManager;

    public NotificationBitmapTarget(NotificationManager manager, Bitmap[] bitmaps, String title, String body) {
        this.notificationManager = manager;
        this.bitmaps = bitmaps;
        this.title = title;
        this.body = body;
    }

    /**
     * Nothing is released or reset here; a bitmap already stored in bitmaps[0] stays there.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public final void onResourceReady(@NonNull Object resource, @Nullable ImageTransition transition) {

        // Assumes the loader delivers a Bitmap; any other resource type throws ClassCastException.
        Bitmap bitmap = (Bitmap) resource;

        this.bitmaps[0] = bitmap;
        NotificationManager.showNotification(this.notificationManager, this.bitmaps[0], this.title, this.body);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {

        // Fall back to the bundled placeholder artwork
        NotificationManager manager = this.notificationManager;
        NotificationManager.showNotification(manager,
                BitmapFactory.decodeResource(manager.getResources(), R.drawable.placehoder_episodes),
                this.title, this.body);
    }
}
