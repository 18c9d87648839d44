// Stand-in for Firebase Messaging's service-start helper (obfuscated b_2): d starts a foreground service.
package com.google.firebase.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class b_2 {
    private b_2() {}

    public static ComponentName d(Context context, Intent intent) { return context.startForegroundService(intent); }
}
