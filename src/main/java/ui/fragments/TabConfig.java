package ui.fragments;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cynotia.R;

import app.listeners.MultiCallback;
import app.session.AppSession;
import dagger.android.AndroidInjection;
import settings.Settings;

/**
 * The genres screen, opened from the search tab: its pages in tabs, in the order MultiCallback titles them. With
 * browsing on: Browse (all genres), then Networks; else Movies, Series, Animes, then Networks. Animes and Networks
 * come only when the settings enable them. The pages' back buttons close this screen.
 */
public class TabConfig extends AppCompatActivity {
    public AppSession appSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_config);
        Settings settings = appSession.getSettings();
        BrowsePagerAdapter adapter = new BrowsePagerAdapter(getSupportFragmentManager(), getLifecycle());
        adapter.addFragment(settings.getEnableBrowse() == 1 ? new GenresListFragment() : new GenresFragment());
        if (settings.getEnableBrowse() != 1) {
            adapter.addFragment(new GenresSortFragment());
            if (settings.getEnableAnime() == 1) {
                adapter.addFragment(new GenresGridFragment());
            }
        }
        if (settings.getEnableNetworks() == 1) {
            adapter.addFragment(new GenreDetailsFragment());
        }
        ViewPager2 pager = findViewById(R.id.genres_pager);
        pager.setAdapter(adapter);
        new TabLayoutMediator((TabLayout) findViewById(R.id.genres_tabs), pager, new MultiCallback(this)).attach();
    }
}
