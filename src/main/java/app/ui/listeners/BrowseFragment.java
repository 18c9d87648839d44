/*
 * Builds a tabbed screen. It inflates a data-binding layout, sets up the toolbar and navigation
 * view, and fills a ViewPager2 with two fixed pages plus up to two more chosen from the session
 * settings. A TabLayoutMediator ties the tabs to the pager. The binding lives from onCreateView
 * until onDestroyView clears it. The options menu is emptied on each prepare, and only the item
 * with id 16908332 is handled, by starting BaseActivity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.cynotia.R;
import com.cynotia.di.Injectable;
import com.cynotia.ui.base.BaseActivity;

import analytics.AppUtils;
import bindings.BrowseFragmentBinding;
import app.session.AppSession;
import ui.fragments.BrowsePagerAdapter;

public class BrowseFragment extends Fragment implements Injectable {
    public BrowseFragmentBinding binding;
    /**
     * Never assigned in this class, but read in onCreateView, so it must be non-null before the
     * view is created.
     */
    public AppSession sessionManager;

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        BrowseFragmentBinding browseFragmentBinding = (BrowseFragmentBinding) DataBindingUtil.inflate(layoutInflater, R.layout.browse_fragment, viewGroup, false, null);
        this.binding = browseFragmentBinding;
        browseFragmentBinding.toolbarLayout.toolbarIcon.setVisibility(8);
        AppUtils.setupToolbar((AppCompatActivity) requireActivity(), this.binding.toolbarLayout.toolbar, null);
        AppUtils.setupNavigation(getActivity(), this.binding.toolbarLayout.navigationView);
        ViewPager2 viewPager2 = this.binding.viewPager;
        BrowsePagerAdapter browsePagerAdapter = new BrowsePagerAdapter(getChildFragmentManager(), getLifecycle());
        // Page order is fixed: LoginMoviesFragment, then FavouriteMoviesFragment, then the
        // optional pages in the order checked below.
        browsePagerAdapter.addFragment(new LoginMoviesFragment());
        browsePagerAdapter.addFragment(new FavouriteMoviesFragment());
        // getMoviesListTab returns a boxed Integer, so intValue throws if the setting is null.
        if (this.sessionManager.getSettings().getMoviesListTab().intValue() == 1) {
            browsePagerAdapter.addFragment(new MoviesListFragment());
        }
        // Both conditions must hold. For example, disabled 0 with tab 1 adds the page, while
        // disabled 1 hides it whatever the tab value is.
        if (this.sessionManager.getSettings().getStreamingDisabled() != 1 && this.sessionManager.getSettings().getStreamingTab() == 1) {
            browsePagerAdapter.addFragment(new StreamingDetailFragment());
        }
        viewPager2.setAdapter(browsePagerAdapter);
        // With at most four pages, a limit of 4 keeps every page alive once it has been created.
        viewPager2.setOffscreenPageLimit(4);
        browsePagerAdapter.notifyDataSetChanged();
        // attach must come after setAdapter, because TabLayoutMediator requires the pager to
        // already have an adapter.
        new TabLayoutMediator(this.binding.tabLayout, this.binding.viewPager, new com.applovin.impl.sdk.ad.l_2(this, 3)).attach();
        // All callbacks of this listener are empty.
        this.binding.tabLayout.addOnTabSelectedListener(new TabSelectedListener());
        // Turns on the options-menu callbacks below.
        setHasOptionsMenu(true);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding.viewPager.setSaveFromParentEnabled(true);
        // Detaching the adapter releases the pages before the binding reference is dropped.
        this.binding.viewPager.setAdapter(null);
        this.binding = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any other item goes to the default handling.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        Intent intent = new Intent(getActivity(), BaseActivity.class);
        intent.addFlags(335544320);
        startActivity(intent);
        return true;
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Removes every item, so this screen shows no option items at all.
        menu.clear();
    }
}
