/*
 * LiveData observer that shows an AdDefaults list as a grid. When a non-null list arrives, it
 * gives the RecyclerView a three-column GridLayoutManager, adds spacing, submits the list to the
 * supplied MediaGridAdapter and attaches that adapter. A null emission changes nothing on screen.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AppUtils;
import analytics.SpacingItemDecoration;
import lists.AdDefaults;

public final class GridListObserver implements Observer {
    public final HomeFragment fragment;
    public final RecyclerView recyclerView;
    public final MediaGridAdapter adapter;

    public GridListObserver(HomeFragment fragment, RecyclerView recyclerView, MediaGridAdapter adapter) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object object) {
        AdDefaults adDefaults = (AdDefaults) object;
        AdDefaults.AdDefaultsBuilder adBuilder = HomeFragment.adBuilder;
        if (adDefaults != null) {
            GridLayoutManager layoutManager = new GridLayoutManager(this.fragment.requireActivity(), 3);
            this.recyclerView.setLayoutManager(layoutManager);
            // The span count passed to the decoration matches the layout's three columns, and the
            // spacing is 0 dp converted to pixels for the fragment's activity.
            this.recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(this.fragment.requireActivity(), 0)));
            // Submitting before setAdapter means the adapter already holds the list when the
            // RecyclerView first binds it.
            this.adapter.submitList(adDefaults);
            this.recyclerView.setAdapter(this.adapter);
        } else {
            this.fragment.getClass();
        }
    }
}
