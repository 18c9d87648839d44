package androidx.room;

import android.content.Intent;

/**
 * Outlined helpers: f points an intent at a stream for a given player package, b joins a message.
 */
public final class l_2 {
    public static void f(String url, Intent intent, String mimeType, String packageName) {
        PlayerIntentHelper.setStreamData(url, intent, mimeType, packageName);
    }

    public static String b(StringBuilder builder, String label, String value) {
        return builder.append(label).append(value).toString();
    }
}
