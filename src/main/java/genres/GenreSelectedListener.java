package genres;

import android.view.View;
import android.widget.AdapterView;

import com.cynotia.data.model.genres.Genre;

import ui.fragments.GenresFragment;

/** The genres screen's genre picker: the chosen genre's titles are fetched and shown. */
public final class GenreSelectedListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment fragment;

    public GenreSelectedListener(GenresFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Genre genre = (Genre) parent.getItemAtPosition(position);
        if (!fragment.viewModel.genreTitles.hasObservers()) {
            fragment.viewModel.genreTitles.observe(fragment.getViewLifecycleOwner(), titles -> {
                fragment.adapter.submitList(titles);
                fragment.binding.emptyView.setVisibility(titles.isEmpty() ? View.VISIBLE : View.GONE);
            });
        }
        fragment.viewModel.loadGenreTitles(genre.getId());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
