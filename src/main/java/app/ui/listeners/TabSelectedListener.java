package app.ui.listeners;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab-selection listener whose callback does nothing.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void a(TabLayout.Tab tab) {
    }
}
