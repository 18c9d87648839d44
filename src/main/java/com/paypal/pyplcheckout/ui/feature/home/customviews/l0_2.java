/*
 * Observer with three kinds: 0 forwards a contingency event to the snapping recycler view, and 1
 * binds a list of favorites to the favourites fragment's list view. Any other kind fills the
 * referer fragment's list and selects the current referer in its spinner.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import bindings.ContentListBinding;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

import app.ui.listeners.SeriesAdapter;
import app.ui.listeners.FavouriteMoviesFragment;

import java.util.List;

import referer.RefererFragment;

import refererdata.RefererItem;

public final class l0_2 implements Observer {
    public final int b;
    public final Object c;

    public l0_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.b) {
            case 0:
                PayPalSnappingRecyclerView.l((PayPalSnappingRecyclerView) this.c, (ContingencyEventsModel) obj);
                return;
            case 1: {
                List list = (List) obj;
                FavouriteMoviesFragment favouriteMoviesFragment = (FavouriteMoviesFragment) this.c;
                SeriesAdapter movieAdapter = favouriteMoviesFragment.movieAdapter;
                FragmentActivity requireActivity = favouriteMoviesFragment.requireActivity();
                // The list is assigned to the adapter directly, and notifyDataSetChanged runs
                // before the adapter is set on the list view; setEmptyView then lets the list view
                // show emptyView when the list is empty.
                movieAdapter.series = list;
                movieAdapter.context = requireActivity;
                movieAdapter.notifyDataSetChanged();
                favouriteMoviesFragment.binding.listView.setAdapter(favouriteMoviesFragment.movieAdapter);
                ContentListBinding binding = favouriteMoviesFragment.binding;
                binding.listView.setEmptyView(binding.emptyView);
                return;
            }
            default: {
                List list2 = (List) obj;
                RefererFragment refererFragment = (RefererFragment) this.c;
                String referer = refererFragment.viewModel.state.referer;
                // Stays -1 when referer is null. For referer "b" and values a, b, c, index becomes
                // 1; for "x" the loop finds nothing and the step below appends it at index 3.
                int index = -1;
                if (referer != null) {
                    for (int i = 0; i < list2.size(); i++) {
                        if (referer.equals(((RefererItem) list2.get(i)).value)) {
                            index = i;
                            break;
                        }
                    }
                }
                // Keep a referer that is not in the list selectable as a custom entry
                if (index < 0 && referer != null) {
                    RefererItem refererItem = new RefererItem(referer);
                    refererItem.custom = true;
                    // The emitted list itself is modified, so the custom item also stays in that
                    // list.
                    list2.add(refererItem);
                    index = list2.size() - 1;
                }
                // referers is replaced in full before the spinner selection, so the index refers
                // to the new contents; with a null referer, setSelection receives -1.
                refererFragment.referers.clear();
                refererFragment.referers.addAll(list2);
                refererFragment.binding.refererSpinner.setSelection(index);
                return;
            }
        }
    }
}
