// Compile-only stand-in for an SDK internal (com.inmobi.media.cb_2) that only the library branches of merged classes reach.
package com.inmobi.media;

import android.webkit.GeolocationPermissions;
import android.content.DialogInterface;

public class cb_2 {
    public static final Prompt h = new Prompt();

    public static class Prompt {
        public void a(GeolocationPermissions.Callback callback, String origin, DialogInterface dialog, int which) {
            callback.invoke(origin, false, false);
        }

        public void b(GeolocationPermissions.Callback callback, String origin, DialogInterface dialog, int which) {
            callback.invoke(origin, false, false);
        }
    }
}
