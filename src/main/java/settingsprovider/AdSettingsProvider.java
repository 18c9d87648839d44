/*
 * Lazily builds one shared AdPreferences and hands the same instance to every caller.
 */
package settingsprovider;

import android.content.Context;

import downloadsettings.AdPreferences;

/** The download settings of the app. */
public final class AdSettingsProvider {
    private static AdPreferences instance;

    private AdSettingsProvider() {
    }

    public static synchronized AdPreferences getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding an activity.
            instance = new AdPreferences(context.getApplicationContext());
        }
        return instance;
    }
}
