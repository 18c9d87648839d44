/*
 * Stores the autoplay switch state under autoplay_check in the settings activity's preferences
 * each time it changes, with apply writing to disk asynchronously.
 */
package app.settings.listeners;

import android.widget.CompoundButton;

import com.cynotia.ui.settings.SettingsActivity;

public final class AutoplayToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity settingsActivity;

    public AutoplayToggleListener(SettingsActivity activity) {
        this.settingsActivity = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean enabled) {
        // Only the stored flag changes here; nothing else in the activity is updated.
        if (enabled) {
            this.settingsActivity.preferencesEditor.putBoolean("autoplay_check", true).apply();
        } else {
            this.settingsActivity.preferencesEditor.putBoolean("autoplay_check", false).apply();
        }
    }
}
