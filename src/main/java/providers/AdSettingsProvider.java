package providers;

import android.content.Context;

import settings.AdPreferences;

/** Gives the download manager's settings, one instance for the app. */
public final class AdSettingsProvider {
    private static AdPreferences preferences;

    public static synchronized AdPreferences getPreferences(Context context) {
        if (preferences == null || preferences.context != context.getApplicationContext()) {
            preferences = new AdPreferences(context.getApplicationContext());
        }
        return preferences;
    }
}
