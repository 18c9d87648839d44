package androidx.room;

import android.content.Intent;
import android.net.Uri;

/**
 * Points an intent at a stream for a given external player package.
 */
public final class PlayerIntentHelper {
    public static void setStreamData(String url, Intent intent, String mimeType, String packageName) {
        intent.setDataAndType(Uri.parse(url), mimeType);
        intent.setPackage(packageName);
    }
}
