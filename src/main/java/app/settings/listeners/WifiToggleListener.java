/*
 * Stores the Wi-Fi switch state under wifi_check in the settings activity's preferences on every
 * change, with apply writing asynchronously.
 */
package app.settings.listeners;

import android.widget.CompoundButton;

import com.cynotia.ui.settings.SettingsActivity;

public final class WifiToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity settingsActivity;

    public WifiToggleListener(SettingsActivity activity) {
        this.settingsActivity = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean enabled) {
        // Only the stored flag changes here; nothing else in the activity is updated.
        if (enabled) {
            this.settingsActivity.preferencesEditor.putBoolean("wifi_check", true).apply();
        } else {
            this.settingsActivity.preferencesEditor.putBoolean("wifi_check", false).apply();
        }
    }
}
