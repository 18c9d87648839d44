package settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.cynotia.R;

/** The download manager's settings kept in the app's default preferences, under the pref_key_* names. */
public final class AdPreferences implements AdSettings {
    public final Context context;
    public final SharedPreferences preferences;

    public AdPreferences(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public boolean onlyWhenUnmetered() {
        return preferences.getBoolean(context.getString(R.string.pref_key_umnetered_connections_only), false);
    }

    @Override
    public boolean onlyWhenNotRoaming() {
        return !preferences.getBoolean(context.getString(R.string.pref_key_enable_roaming), true);
    }

    /** The defaults of settings not set yet. */
    public static final class Defaults {
        /** The theme: the light one (pref_theme_light_value). */
        public static String value = "0";
    }
}
