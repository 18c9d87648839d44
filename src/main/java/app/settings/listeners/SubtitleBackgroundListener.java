/*
 * Handles a choice in the subtitle-background list dialog. The chosen item is saved as
 * subs_background, the current-color label is refreshed from preferences, and the dialog is
 * closed.
 */
package app.settings.listeners;

import android.content.DialogInterface;

import com.cynotia.R;
import com.cynotia.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class SubtitleBackgroundListener implements DialogInterface.OnClickListener {
    public final SettingsActivity settingsActivity;
    public final ArrayList items;

    public SubtitleBackgroundListener(SettingsActivity activity, ArrayList items) {
        this.settingsActivity = activity;
        this.items = items;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // which indexes items directly, so items must hold Strings in the same order as the
        // dialog's entries.
        this.settingsActivity.preferencesEditor.putString("subs_background", (String) this.items.get(which)).apply();
        this.settingsActivity.preferences.getString("subs_background", "Transparent");
        // The label re-reads the saved value, falling back to Transparent if none is stored, and
        // formats it into the current_color string.
        this.settingsActivity.binding.currentColorText.setText(String.format(this.settingsActivity.getString(R.string.current_color), this.settingsActivity.preferences.getString("subs_background", "Transparent")));
        dialog.dismiss();
    }
}
