package ui.fragments;

import android.content.Context;

import androidx.annotation.NonNull;

import app.ui.handlers.GenreAdapter;
import repository.ApiRepository;

/**
 * The networks page as the app injects it (GenreDetailsMembersInjector): the networks grid of NetworksFragment,
 * whose network titles are paged from the injected repository into a GenreAdapter.
 */
public class GenreDetailsFragment extends NetworksFragment {
    public Object menuHandler;
    public ApiRepository mediaRepository;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        pagingHelper = mediaRepository;
        networkListAdapter = new GenreAdapter(context);
    }
}
