/*
 * LiveData observer that, for a non-null AdDefaults list, shows the list in a two-column grid. It
 * sets a GridLayoutManager, replaces any SpacingItemDecoration already on the view with one spaced
 * 2 dp, submits the list to the fragment's adapter and attaches that adapter. A null emission
 * changes nothing.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AppUtils;
import analytics.SpacingItemDecoration;
import lists.AdDefaults;

public final class TwoColumnGridObserver implements Observer {
    public final HomeFragment fragment;
    public final RecyclerView recyclerView;

    public TwoColumnGridObserver(HomeFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }
    @Override
    public final void onChanged(Object object) {
        AdDefaults adDefaults = (AdDefaults) object;
        AdDefaults.AdDefaultsBuilder adBuilder = HomeFragment.adBuilder;
        if (adDefaults != null) {
            GridLayoutManager layoutManager = new GridLayoutManager(this.fragment.requireActivity(), 2);
            this.recyclerView.setLayoutManager(layoutManager);
            // Walks from the last index down, so removing an entry never shifts an index still to
            // be visited. With spacing decorations at 0 and 1, index 1 is removed first, then
            // index 0. Decorations of other types are kept.
            for (int i = this.recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                if (this.recyclerView.getItemDecorationAt(i) instanceof SpacingItemDecoration) {
                    this.recyclerView.removeItemDecorationAt(i);
                }
            }
            // Because every SpacingItemDecoration was removed just above, repeated emissions leave
            // exactly one on the view, with two spans and 2 dp converted to pixels.
            this.recyclerView.addItemDecoration(new SpacingItemDecoration(2, AppUtils.dpToPx(this.fragment.requireActivity(), 2)));
            // Submitting before setAdapter means the adapter already holds the list when the
            // RecyclerView first binds it.
            this.fragment.adapter.submitList(adDefaults);
            this.recyclerView.setAdapter(fragment.adapter);
        } else {
            this.fragment.getClass();
        }
    }
}
