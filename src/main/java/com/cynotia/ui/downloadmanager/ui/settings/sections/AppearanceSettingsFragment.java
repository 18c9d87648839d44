/*
 * Toggles a boolean preference named after the clicked view's resource id and shows the new value
 * on the view when the view can be checked.
 */
package com.cynotia.ui.downloadmanager.ui.settings.sections;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Checkable;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

/** The download manager's appearance settings: each option is a switch kept under its view's id name. */
public class AppearanceSettingsFragment extends Fragment {

    public static void onOptionClick(AppearanceSettingsFragment fragment, View view) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext());
        // The key is the id's entry name, e.g. a view with id R.id.foo uses "foo".
        String key = view.getResources().getResourceEntryName(view.getId());
        // A missing value reads as false, so the first click stores true.
        boolean on = !preferences.getBoolean(key, false);
        preferences.edit().putBoolean(key, on).apply();
        // A view that is not Checkable only has the preference stored.
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(on);
        }
    }
}
