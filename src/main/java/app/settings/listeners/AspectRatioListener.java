/*
 * Handles a choice in the aspect-ratio list dialog. The chosen item is saved as
 * player_aspect_ratio, the settings label is refreshed from preferences, and the dialog is closed.
 */
package app.settings.listeners;

import android.content.DialogInterface;

import com.cynotia.R;
import com.cynotia.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class AspectRatioListener implements DialogInterface.OnClickListener {
    public final SettingsActivity settingsActivity;
    public final ArrayList items;

    public AspectRatioListener(SettingsActivity activity, ArrayList items) {
        this.settingsActivity = activity;
        this.items = items;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // which indexes items directly, so items must hold Strings in the same order as the
        // dialog's entries.
        this.settingsActivity.preferencesEditor.putString("player_aspect_ratio", (String) this.items.get(which)).apply();
        this.settingsActivity.preferences.getString("player_aspect_ratio", "default");
        // The label re-reads the saved value, falling back to default if none is stored, and
        // formats it into the current_aspect_ratio string.
        this.settingsActivity.binding.currentAspectRatioText.setText(String.format(this.settingsActivity.getString(R.string.current_aspect_ratio), this.settingsActivity.preferences.getString("player_aspect_ratio", "default")));
        dialog.dismiss();
    }
}
