package com.google.android.gms.ads.internal.util;

import android.app.NotificationChannel;

/** Quiets a channel: no badge and no sound, for notifications that only show progress. */
public final class a_2 {
    private a_2() {
    }

    public static void c(NotificationChannel channel) {
        channel.setShowBadge(false);
        channel.setSound(null, null);
    }
}
