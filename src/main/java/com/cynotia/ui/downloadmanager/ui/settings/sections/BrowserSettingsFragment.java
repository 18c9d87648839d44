package com.cynotia.ui.downloadmanager.ui.settings.sections;

import android.webkit.CookieManager;
import android.webkit.WebStorage;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

/** The download manager's browser settings: the click-only option clears the browser's cookies and site data. */
public class BrowserSettingsFragment extends Fragment {

    public static boolean onPreferenceClicked(BrowserSettingsFragment fragment, Preference preference) {
        CookieManager.getInstance().removeAllCookies(null);
        WebStorage.getInstance().deleteAllData();
        return true;
    }
}
