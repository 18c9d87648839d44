/*
 * Builds the low-importance notification channel that pending downloads are posted on, under one
 * fixed channel id.
 */
package com.bykv.vk.openvk.component.video.a.d;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The channel of pending downloads. */
public final class e_2 {
    public static final String PENDING_DOWNLOADS_CHANNEL_ID = "com.cynotia.PENDING_DOWNLOADS_CHANNEL";

    private e_2() {
    }

    /**
     * The caller gives the user-visible name and must still register the returned channel with
     * NotificationManager.
     */
    public static NotificationChannel b(CharSequence name) {
        return new NotificationChannel(PENDING_DOWNLOADS_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }
}
