/*
 * Shows the browser's bookmarks in a list fed by BookmarksViewModel. Each emission of the view
 * model's bookmarks replaces the fragment's own copy, redraws all rows and toggles the empty
 * notice. A tap on Open loads the URL in the host BrowserActivity and pops this fragment. A tap on
 * Delete subscribes to the view model's delete, and that subscription is held until the view is
 * destroyed.
 */
package bookmarks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.databinding.FragmentBrowserBookmarksBinding;
import com.cynotia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.cynotia.ui.downloadmanager.ui.browser.BrowserActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.listeners2.ChapterLoadCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/** The browser's bookmarks: a tap opens the page in the browser, Delete removes the bookmark. */
public class BookmarkFragment extends Fragment {
    public FragmentBrowserBookmarksBinding binding;
    public BookmarksViewModel viewModel;
    /**
     * The adapter reads only this copy, so it must be refilled before notifyDataSetChanged is
     * called.
     */
    private final List<BrowserBookmark> bookmarks = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new FragmentBrowserBookmarksBinding(inflater.inflate(R.layout.fragment_browser_bookmarks, container, false));
        viewModel = new ViewModelProvider(this).get(BookmarksViewModel.class);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_browser_bookmark, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                BrowserBookmark bookmark = bookmarks.get(position);
                ((TextView) holder.itemView.findViewById(R.id.bookmark_name)).setText(bookmark.name);
                ((TextView) holder.itemView.findViewById(R.id.bookmark_url)).setText(bookmark.url);
                holder.itemView.findViewById(R.id.bookmark_open).setOnClickListener(view -> open(bookmark));
                // The position is read at tap time through getAdapterPosition, not captured at
                // bind time, so it still matches after rows shift. It is -1 (NO_POSITION) if the
                // row is no longer bound.
                holder.itemView.findViewById(R.id.bookmark_delete).setOnClickListener(view -> delete(holder.getAdapterPosition(), bookmark));
            }

            @Override
            public int getItemCount() {
                return bookmarks.size();
            }
        };
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(adapter);
        // Observing with the view's lifecycle stops updates once the view is destroyed, so this
        // closure no longer touches that view's binding or adapter.
        viewModel.bookmarks.observe(getViewLifecycleOwner(), list -> {
            bookmarks.clear();
            bookmarks.addAll(list);
            adapter.notifyDataSetChanged();
            binding.empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        });
        return binding.root;
    }

    private void open(BrowserBookmark bookmark) {
        ((BrowserActivity) requireActivity()).load(bookmark.url);
        getParentFragmentManager().popBackStack();
    }

    private void delete(int position, BrowserBookmark bookmark) {
        // The result is delivered on the main thread. Success is ignored here, and errors go to a
        // ChapterLoadCallback built with 1, this fragment and a one-item list holding the
        // bookmark.
        disposables.add(viewModel.deleteBookmark(position, bookmark).observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleted -> { }, new ChapterLoadCallback(1, this, Collections.singletonList(bookmark))));
    }

    @Override
    public void onDestroyView() {
        // clear disposes pending deletes but leaves the container usable, so a re-created view can
        // add new subscriptions to it.
        disposables.clear();
        super.onDestroyView();
    }
}
