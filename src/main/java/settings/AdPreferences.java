package settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.cynotia.R;

import java.util.ArrayList;
import java.util.List;

/** The download manager's settings kept in the app's default preferences, under the pref_key_* names. */
public final class AdPreferences implements AdSettings, SettingsStore {
    public final Context context;
    public final SharedPreferences preferences;
    /** Held here: the preferences keep their change listeners only weakly. */
    private final List<SharedPreferences.OnSharedPreferenceChangeListener> changeListeners = new ArrayList<>();

    public AdPreferences(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public void addListener(Listener listener) {
        SharedPreferences.OnSharedPreferenceChangeListener changeListener = (preferences, key) -> listener.accept(key);
        changeListeners.add(changeListener);
        preferences.registerOnSharedPreferenceChangeListener(changeListener);
    }

    public boolean onlyWhenCharging() {
        return preferences.getBoolean(context.getString(R.string.pref_key_download_only_when_charging), false);
    }

    /** Whether downloads stop at the low-battery level (battery control, or its custom form). */
    public boolean batteryControl() {
        return preferences.getBoolean(context.getString(R.string.pref_key_battery_control), false)
                || preferences.getBoolean(context.getString(R.string.pref_key_custom_battery_control), false);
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
