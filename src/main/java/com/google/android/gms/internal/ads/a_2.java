/*
 * Builds the low-importance notification channel for running downloads under one fixed id, with a
 * caller-given visible name. NotificationChannel needs API 26 or later.
 */
package com.google.android.gms.internal.ads;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The channel of running downloads. */
public final class a_2 {
    public static final String ACTIVE_DOWNLOADS_CHANNEL_ID = "com.cynotia.ACTIVE_DOWNLOADS_CHANNEL";

    private a_2() {
    }

    public static NotificationChannel a(CharSequence name) {
        return new NotificationChannel(ACTIVE_DOWNLOADS_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }
}
