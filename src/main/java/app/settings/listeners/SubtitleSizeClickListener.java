/*
 * Saves the subtitle size picked in a list dialog under "subs_size" and refreshes the size label
 * on the settings screen.
 */
package app.settings.listeners;

import android.content.DialogInterface;

import com.cynotia.R;
import com.cynotia.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class SubtitleSizeClickListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final ArrayList sizes;
    public SubtitleSizeClickListener(SettingsActivity activity, ArrayList sizes) {
        this.activity = activity;
        this.sizes = sizes;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which indexes sizes, so the list must hold Strings in dialog order; an element that is
        // not a String throws ClassCastException.
        activity.preferencesEditor.putString("subs_size", (String) sizes.get(which)).apply();
        activity.preferences.getString("subs_size", "16f");
        // The label falls back to "16f" when the key is missing.
        activity.binding.subtitleSizeText.setText(String.format(activity.getString(R.string.current_subtitle), activity.preferences.getString("subs_size", "16f")));
        dialog.dismiss();
    }
}
