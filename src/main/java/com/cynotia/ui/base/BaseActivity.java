/*
 * Hosts the app's main tabs. The bottom navigation picks a tab, and handleNavigationItem swaps a
 * newly built fragment into the container and titles the screen after the item. On first creation
 * the tab comes from the intent's "tab" extra, defaulting to home. After a recreation the fragment
 * manager restores the earlier content instead.
 */
package com.cynotia.ui.base;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cynotia.R;
import com.cynotia.di.Injectable;
import com.cynotia.ui.streaming.StreamingFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.home.HomeFragment;

/** The main screen: the tabs' content above the bottom navigation. */
public class BaseActivity extends AppCompatActivity implements Injectable {
    public BottomNavigationView navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(item -> handleNavigationItem(this, item));
        // This is skipped on recreation so the restored fragment is not replaced.
        // setSelectedItemId fires the listener, and that is what loads the first tab.
        if (savedInstanceState == null) {
            navigation.setSelectedItemId(getIntent().getIntExtra("tab", R.id.navigation_home));
        }
    }

    /** Shows the tab that the item names; true keeps the item selected. */
    public static boolean handleNavigationItem(BaseActivity activity, MenuItem item) {
        Fragment tab;
        if (item.getItemId() == R.id.navigation_live) {
            tab = new StreamingFragment();
        } else if (item.getItemId() == R.id.navigation_search) {
            tab = new com.cynotia.ui.search.DiscoverFragment();
        } else if (item.getItemId() == R.id.navigation_library) {
            tab = new app.ui.listeners.BrowseFragment();
        } else if (item.getItemId() == R.id.navigation_downloads) {
            tab = new com.cynotia.ui.downloadmanager.ui.main.DownloadsFragment();
        } else {
            tab = new HomeFragment();
        }
        activity.setTitle(item.getTitle());
        // Each selection builds a new fragment and replaces the container's content, so a tab's
        // state is not kept when switching away and back.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, tab).commit();
        return true;
    }

    /** The banner below the tabs; no banner network is set up yet. */
    public static void showBannerAd(BaseActivity activity) {
    }
}
