package com.applovin.impl.sdk.ad;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cynotia.EasyPlexApp;
import com.cynotia.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.session.AppSession;

/**
 * App tab titles the shrinker kept under this name; the action picks the target's type. Action 3: the My
 * List tabs (BrowseFragment) in the order it adds them: movies, series, then animes when the settings'
 * movies-list tab is on, then live TV.
 */
public final class l_2 implements TabLayoutMediator.TabConfigurationStrategy {
    public final Object target;
    public final int action;

    public l_2(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        switch (action) {
            case 3:
            default:
                Fragment fragment = (Fragment) target;
                AppSession session = ((EasyPlexApp) fragment.requireActivity().getApplication()).appSession;
                int animesTab = session.getSettings().getMoviesListTab() == 1 ? 2 : -1;
                int title = position == 0 ? R.string.my_list_movies : position == 1 ? R.string.my_list_series
                        : position == animesTab ? R.string.my_list_animes : R.string.live_tv;
                tab.setText(fragment.getString(title));
        }
    }
}
