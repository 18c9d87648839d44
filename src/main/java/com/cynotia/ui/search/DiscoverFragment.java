/*
 * Runs a paged search over media and shows the results as one titled row each. handleClick reads
 * the query, stops observing the previous paged list and builds a new LiveData from a
 * MediaSourceFactory for that query; each PagedList it emits goes to the single shared adapter. A
 * boundary callback on the first load then calls showState, which swaps the progress bar for
 * either the results or the no-results text.
 */
package com.cynotia.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.genres.GenresByID;
import com.cynotia.ui.viewmodels.SearchViewModel;

import java.util.Objects;

import javax.inject.Inject;

import app.media.sources.ServerSource;
import app.session.AppSession;
import dagger.android.support.AndroidSupportInjection;
import media.pagination.MediaSourceFactory;

/** The search tab: a query, its results page by page, or the empty state. */
public class DiscoverFragment extends Fragment {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppSession settingsManager;

    public SearchViewModel searchViewModel;
    public EditText searchView;
    public TextView noResults;
    public View progressBar;
    /**
     * One adapter serves the fragment's whole life; each search only submits a new PagedList, and
     * DiffUtil works out the row changes.
     */
    public final ResultsAdapter adapter = new ResultsAdapter();
    /**
     * The current search's LiveData, kept so the next search can stop observing it.
     */
    public LiveData<PagedList<Media>> results;

    @Override
    public void onAttach(@NonNull Context context) {
        // Dagger fills the injected fields before super.onAttach, so they are set before
        // onCreateView runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_discover, container, false);
        searchView = root.findViewById(R.id.search_view);
        noResults = root.findViewById(R.id.no_results);
        progressBar = root.findViewById(R.id.progress_bar);
        RecyclerView list = root.findViewById(R.id.rv_search);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        root.findViewById(R.id.search_button).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.customviews.a_2(this, 1));
        root.findViewById(R.id.genres_button).setOnClickListener(v -> startActivity(new android.content.Intent(requireContext(), ui.fragments.TabConfig.class)));
        root.findViewById(R.id.networks_button).setOnClickListener(v -> requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new ui.fragments.GenreDetailsFragment()).addToBackStack(null).commit());
        // Any editor action on the query field, such as the keyboard's search key, runs the same
        // search as the button and is reported as handled.
        searchView.setOnEditorActionListener((v, actionId, event) -> {
            handleClick(this, v);
            return true;
        });
        searchViewModel = new ViewModelProvider(this, viewModelFactory).get(SearchViewModel.class);
        return root;
    }

    /** The search button: pages of results for the query typed. */
    public static void handleClick(DiscoverFragment fragment, View view) {
        String query = fragment.searchView.getText().toString().trim();
        // A blank or whitespace-only query does nothing and leaves the current results on screen.
        if (query.isEmpty()) return;
        // Without this, the old LiveData would keep pushing its pages into the shared adapter
        // alongside the new search's pages.
        if (fragment.results != null) fragment.results.removeObservers(fragment.getViewLifecycleOwner());
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.noResults.setVisibility(View.GONE);
        // Pages hold 12 items with placeholders off, so the list grows as pages arrive instead of
        // showing empty slots.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(12).setEnablePlaceholders(false).build();
        fragment.results = new LivePagedListBuilder<>(new MediaSourceFactory(query, fragment.settingsManager), config)
                .setBoundaryCallback(new PagedList.BoundaryCallback<Media>() {
                    // An empty first load shows the no-results text, and the first item reaching
                    // the front hides it; either way the progress bar goes away.
                    @Override public void onZeroItemsLoaded() { showState(fragment, true); }
                    @Override public void onItemAtFrontLoaded(@NonNull Media item) { showState(fragment, false); }
                }).build();
        // The list is observed with the view's lifecycle owner, so updates stop once the view is
        // destroyed.
        fragment.results.observe(fragment.getViewLifecycleOwner(), fragment.adapter::submitList);
    }

    /** The first page has come: results, or the empty state when the search found nothing. */
    static void showState(DiscoverFragment fragment, boolean empty) {
        // A callback can arrive after the view is gone, when the views held in fields are stale,
        // so it changes nothing then.
        if (fragment.getView() == null) return;
        fragment.progressBar.setVisibility(View.GONE);
        fragment.noResults.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /** Results that the view model hands over in one list. */
    public static void onServerSourceLoaded(DiscoverFragment fragment, ServerSource source) {
        onDataChanged(fragment, source);
    }

    public static void onDataChanged(DiscoverFragment fragment, ServerSource source) {
        // A null source, a null item list and an empty list all count as empty; a source with
        // three items hides the no-results text.
        showState(fragment, source == null || source.getItems() == null || source.getItems().isEmpty());
    }

    /** Genres offered as suggestions in the search box's hint. */
    public static void onGenresLoaded(DiscoverFragment fragment, GenresByID genres) {
        if (genres != null && genres.getGenres() != null && !genres.getGenres().isEmpty()) {
            // Only the first genre's name becomes the hint; a null or empty list leaves the hint
            // unchanged.
            fragment.searchView.setHint(genres.getGenres().get(0).getName());
        }
    }

    /** One title a row. */
    public static class ResultsAdapter extends PagedListAdapter<Media, RecyclerView.ViewHolder> {
        ResultsAdapter() {
            super(new DiffUtil.ItemCallback<Media>() {
                // Rows are matched by id, and a matched row is rebound only when its title
                // changed, so edits to other fields alone do not refresh it.
                @Override public boolean areItemsTheSame(@NonNull Media a, @NonNull Media b) { return Objects.equals(a.getId(), b.getId()); }
                @Override public boolean areContentsTheSame(@NonNull Media a, @NonNull Media b) { return Objects.equals(a.getTitle(), b.getTitle()); }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Media media = getItem(position);
            ((TextView) holder.itemView).setText(media == null ? "" : media.getTitle() != null ? media.getTitle() : media.getName());
            // A null item sets the listener to null, so a recycled row does not keep the click of
            // the title it showed before.
            holder.itemView.setOnClickListener(media == null ? null : v -> analytics.AppUtils.openMedia(v.getContext(), media, null, media.getType()));
        }
    }
}
