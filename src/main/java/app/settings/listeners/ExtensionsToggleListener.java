/*
 * Writes the extensions switch state under enable_extentions in the settings activity's
 * preferences on every change, using apply so the write happens asynchronously.
 */
package app.settings.listeners;

import android.widget.CompoundButton;

import com.cynotia.ui.settings.SettingsActivity;

public final class ExtensionsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity settingsActivity;

    public ExtensionsToggleListener(SettingsActivity activity) {
        this.settingsActivity = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean enabled) {
        // The key is spelled enable_extentions, and any code reading this flag has to use the same
        // spelling.
        if (enabled) {
            this.settingsActivity.preferencesEditor.putBoolean("enable_extentions", true).apply();
        } else {
            this.settingsActivity.preferencesEditor.putBoolean("enable_extentions", false).apply();
        }
    }
}
