/*
 * Stores the language picked in a list dialog under the "subs_default_lang" preference and
 * refreshes the default-language label on the settings screen.
 */
package app.settings.listeners;

import android.content.DialogInterface;

import com.cynotia.R;
import com.cynotia.ui.settings.SettingsActivity;

import java.util.List;

public final class DefaultLanguageClickListener implements DialogInterface.OnClickListener {
    public final SettingsActivity.LanguagesHandler holder;
    public final List languages;
    public DefaultLanguageClickListener(SettingsActivity.LanguagesHandler holder, List languages) {
        this.holder = holder;
        this.languages = languages;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the index of the tapped row, so languages must be in the same order as the
        // dialog items; String.valueOf turns a null entry into "null".
        holder.activity.preferencesEditor.putString("subs_default_lang", String.valueOf(languages.get(which))).apply();
        holder.activity.preferences.getString("subs_default_lang", "English");
        // The label reads the value back from preferences, with "English" as the fallback; apply()
        // has already updated the in-memory preferences, so the new choice is shown.
        holder.activity.binding.defaultLangText.setText(String.format(holder.activity.getString(R.string.current_default_lang2), holder.activity.preferences.getString("subs_default_lang", "English")));
        dialog.dismiss();
    }
}
