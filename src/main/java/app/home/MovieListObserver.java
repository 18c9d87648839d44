/*
 * Puts each emitted EpisodeList into the given RecyclerView with one of two layouts chosen by
 * mode. Mode 0 uses a three-column grid and the fragment's movies adapter. Mode 1 and any other
 * value use a two-column grid with the series adapter and ignore null emissions.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.SpacingItemDecoration;
import analytics.AppUtils;
import paging.EpisodeList;

public final class MovieListObserver implements Observer {

    public final int mode;
    public final HomeFragment fragment;
    public final RecyclerView recyclerView;

    public MovieListObserver(HomeFragment fragment, RecyclerView recyclerView, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object o) {
        RecyclerView recycler = recyclerView;
        HomeFragment fragment = this.fragment;
        int mode = this.mode;
        EpisodeList movies = (EpisodeList) o;
        final EpisodeList.AdDefaultsBuilder adDefaultsBuilder = HomeFragment.adDefaultsBuilder;
        switch (mode) {
            case 0:
                // Mode 0 has no null check, so a null list is passed straight to submitList.
                recycler.setLayoutManager(new GridLayoutManager(
                        fragment.requireActivity(), 3));
                recycler.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                fragment.moviesAdapter.submitList(movies);
                recycler.setAdapter(fragment.moviesAdapter);
                break;
            case 1:
            default:
                if (movies != null) {
                    recycler.setLayoutManager(new GridLayoutManager(
                            fragment.requireActivity(), 2));
                    // Walks from the end so removing at i does not shift the indices still to
                    // visit. Clearing old spacing first leaves exactly one SpacingItemDecoration
                    // after each emission.
                    for (int i = recycler.getItemDecorationCount() - 1; i >= 0; i--) {
                        if (recycler.getItemDecorationAt(i) instanceof SpacingItemDecoration) {
                            recycler.removeItemDecorationAt(i);
                        }
                    }
                    // Two columns with 2 dp of spacing, converted to pixels for the activity's
                    // display density.
                    recycler.addItemDecoration(new SpacingItemDecoration(2, AppUtils.dpToPx(fragment.requireActivity(), 2)));
                    fragment.seriesAdapter.submitList(movies);
                    recycler.setAdapter(fragment.seriesAdapter);
                }
                break;
        }
    }
}
