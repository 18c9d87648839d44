/*
 * Observer that puts each new anime list into an AnimesAdapter, with the fragment's activity as
 * its context, then notifies the adapter and attaches it and the empty view to the fragment's
 * recycler view.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import java.util.List;

public final class ListUpdateObserver implements Observer {
    public final MoviesListFragment fragment;
    public final AnimesAdapter adapter;
    
    public ListUpdateObserver(MoviesListFragment fragment, AnimesAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }
    
    @Override
    public final void onChanged(Object o) {
        List animes = (List) o;
        // requireActivity() throws IllegalStateException on a detached fragment, and it runs
        // before any adapter field is changed.
        FragmentActivity activity = this.fragment.requireActivity();
        this.adapter.animes = animes;
        // The context set here is used by the adapter's bind step and by the open observers, which
        // take it through each holder.
        this.adapter.context = activity;
        this.adapter.notifyDataSetChanged();
        // The adapter is attached again on every emission, after notifyDataSetChanged.
        this.fragment.binding.recyclerView.setAdapter(this.adapter);
        this.fragment.binding.recyclerView.setEmptyView(this.fragment.binding.emptyView);
    }
}
