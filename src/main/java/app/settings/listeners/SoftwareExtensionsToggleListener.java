/*
 * Persists the software extensions switch: each change writes the new state to the
 * "enable_software_extentions" boolean preference with apply().
 */
package app.settings.listeners;

import android.widget.CompoundButton;

import com.cynotia.ui.settings.SettingsActivity;

public final class SoftwareExtensionsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;
    public SoftwareExtensionsToggleListener(SettingsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both branches store the same value as isChecked, so the preference always mirrors the
        // switch.
        if (isChecked) {
            activity.preferencesEditor.putBoolean("enable_software_extentions", true).apply();
        } else
            activity.preferencesEditor.putBoolean("enable_software_extentions", false).apply();
    }
}
