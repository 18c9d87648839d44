/*
 * Builds the downloads tab in code: a browser button, the download settings switches, the "none"
 * note and the list. Two LiveData queries from the downloads database feed the same adapter, one
 * with the download rows and one with the part records. The download rows also decide whether the
 * note is shown.
 */
package com.cynotia.ui.downloadmanager.ui.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.ui.downloadmanager.core.storage.AppDatabase;
import com.cynotia.ui.downloadmanager.ui.browser.BrowserActivity;

import app.player.actions.DownloadAdapter;

/**
 * The downloads tab: the download manager's browser, its settings, then the downloaded titles from the downloads database, or a note
 * that there are none.
 */
public class DownloadsFragment extends Fragment {
    /**
     * Both database observers push into this one adapter, which holds the rows and the part
     * records side by side.
     */
    public final DownloadAdapter adapter = new DownloadAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView empty = new TextView(getContext());
        empty.setText(R.string.download_none);
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        Button browser = new Button(getContext());
        browser.setText(R.string.browser);
        browser.setOnClickListener(view -> startActivity(new Intent(getContext(), BrowserActivity.class)));
        root.addView(browser);
        addSettings(root);
        // The note sits above the list; only the note's visibility changes.
        root.addView(empty);
        root.addView(list);
        // Using the view's lifecycle owner stops delivery when the view is destroyed, even while
        // the fragment itself lives on.
        AppDatabase.getInstance(getContext()).getDownloadDao().getAll().observe(getViewLifecycleOwner(), downloads -> {
            adapter.setDownloads(downloads);
            // A null result counts as empty, as does an empty list.
            empty.setVisibility(downloads == null || downloads.isEmpty() ? View.VISIBLE : View.GONE);
        });
        AppDatabase.getInstance(getContext()).getDownloadPartDao().observeAll().observe(getViewLifecycleOwner(), adapter::setRecords);
        return root;
    }

    /** The download manager's settings, each a switch kept under its pref_key_* name (roaming is allowed by default). */
    private void addSettings(LinearLayout root) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        // Each pair holds the preference key resource first and the switch label resource second.
        int[][] settings = {{R.string.pref_key_umnetered_connections_only, R.string.pref_umnetered_connections_only},
                {R.string.pref_key_enable_roaming, R.string.pref_enable_roaming},
                {R.string.pref_key_download_only_when_charging, R.string.pref_download_only_when_charging},
                {R.string.pref_key_battery_control, R.string.pref_battery_control}};
        for (int[] setting : settings) {
            String key = getString(setting[0]);
            Switch option = new Switch(getContext());
            option.setText(setting[1]);
            // The default is true only for the roaming key; the other three switches start off
            // when nothing is stored.
            option.setChecked(preferences.getBoolean(key, setting[0] == R.string.pref_key_enable_roaming));
            // apply() saves in the background; each switch writes only its own key.
            option.setOnCheckedChangeListener((view, on) -> preferences.edit().putBoolean(key, on).apply());
            root.addView(option);
        }
    }
}
