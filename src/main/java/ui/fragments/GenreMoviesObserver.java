/*
 * Fills the network dialog's list with a network's paged titles, using the grid adapter that
 * GenresViewModel2 shares through its card holder.
 */
package ui.fragments;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseListAdapter;

/** Shows a network's paged titles in the network dialog's list, three columns. */
public final class GenreMoviesObserver implements Observer<PagedList> {
    public final GenresViewModel2.GenresDialogState state;
    public final RecyclerView recyclerView;

    public GenreMoviesObserver(GenresViewModel2.GenresDialogState state, RecyclerView recyclerView) {
        this.state = state;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(PagedList titles) {
        // The titles go into the grid adapter's networkListAdapter, shared by every card of the
        // grid.
        BaseListAdapter adapter = state.viewModel.networkListAdapter;
        adapter.submitList(titles);
        // Each change sets a new three-column grid, built with the host activity's context held by
        // the grid adapter.
        recyclerView.setLayoutManager(new GridLayoutManager(state.viewModel.context, 3));
        // The list is submitted before the adapter is attached, so the first layout already has
        // the titles.
        recyclerView.setAdapter(adapter);
    }
}
