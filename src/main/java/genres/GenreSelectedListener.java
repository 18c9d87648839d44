package genres;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.data.model.genres.Genre;
import com.cynotia.ui.viewmodels.GenresViewModel;

import app.listeners.MovieDetailsUpdater;
import app.listeners.ReportOrSearchObserver;
import ui.fragments.GenresAdapter;
import ui.fragments.GenresSortFragment;

/** A genres screen's genre picker: the chosen genre's titles are fetched and shown in the screen's list. */
public class GenreSelectedListener implements AdapterView.OnItemSelectedListener {
    public final Fragment fragment;
    public final GenresViewModel viewModel;

    public GenreSelectedListener(Fragment fragment) {
        this.fragment = fragment;
        this.viewModel = new ViewModelProvider(fragment).get(GenresViewModel.class);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Genre genre = (Genre) parent.getItemAtPosition(position);
        if (fragment instanceof GenresSortFragment) {
            // The sort page's results go through ReportOrSearchObserver, which names the chosen genre when it has none.
            viewModel.genreTitles.removeObservers(fragment.getViewLifecycleOwner());
            viewModel.genreTitles.observe(fragment.getViewLifecycleOwner(), new ReportOrSearchObserver(1, this, genre.getName()));
        } else if (fragment instanceof ui.fragments.GenresFragment && !viewModel.genreTitles.hasObservers()) {
            // The movie genres page: its genre's titles go into its adapter (MovieDetailsUpdater's default kind).
            viewModel.genreTitles.observe(fragment.getViewLifecycleOwner(), new MovieDetailsUpdater(this, 5));
        } else if (!viewModel.genreTitles.hasObservers()) {
            // The anime grid page (MovieDetailsUpdater's default takes only the movie genres page).
            viewModel.genreTitles.observe(fragment.getViewLifecycleOwner(), titles -> {
                View root = fragment.requireView();
                ((GenresAdapter) ((RecyclerView) root.findViewById(R.id.genres_list)).getAdapter()).submitList(titles);
                root.findViewById(R.id.genres_empty).setVisibility(titles.isEmpty() ? View.VISIBLE : View.GONE);
            });
        }
        viewModel.loadGenreTitles(genre.getId(), fragment instanceof GenresSortFragment ? "serie" : fragment instanceof ui.fragments.GenresGridFragment ? "anime" : "movie");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
