/*
 * Shows each list emitted for a network's categories in a three-column grid in the dialog's
 * RecyclerView. The holder leads to the owning NetworkAdapter. Its context builds the layout
 * manager, and its shared callback adapter receives the list and becomes the view's adapter.
 */
package app.details;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pages.AdDefaults;
import pages.BaseListAdapter;

import analytics.AppUtils;
import analytics.SpacingItemDecoration;

public final class CategoriesObserver implements Observer {
    public final NetworkAdapter.NetworkViewHolder holder;
    public final RecyclerView recyclerView;

    public CategoriesObserver(NetworkAdapter.NetworkViewHolder holder, RecyclerView recyclerView) {
        this.holder = holder;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(Object value) {
        NetworkAdapter adapter = holder.adapter;
        Context context = adapter.context;
        RecyclerView recyclerView = this.recyclerView;
        // The value is cast to AdDefaults with no type check, so the observed LiveData must emit
        // that type.
        AdDefaults items = (AdDefaults) value;
        GridLayoutManager glm = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(glm);
        recyclerView.addItemDecoration(new SpacingItemDecoration(3,
                AppUtils.dpToPx(adapter.context, 0)));
        BaseListAdapter listAdapter = adapter.callback;
        listAdapter.submitList(items);

        recyclerView.setAdapter(listAdapter);
    }
}
