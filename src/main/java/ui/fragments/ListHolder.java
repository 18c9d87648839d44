package ui.fragments;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cynotia.ui.viewmodels.GenresViewModel;

/**
 * A genres screen's sort spinner: the chosen order (all, latest, rating, year, views) reorders the titles shown.
 * The screen's view model is the one the fragment made (its ViewModelStore holds it).
 */
public class ListHolder implements AdapterView.OnItemSelectedListener {
    public final GenresViewModel viewModel;
    /** The genres screen this spinner belongs to, when it is a GenresFragment: a page of titles goes to its adapter (ObserverAdapter). */
    public GenresFragment binding;

    public ListHolder(Fragment fragment) {
        this.viewModel = new ViewModelProvider(fragment).get(GenresViewModel.class);
    }

    public ListHolder(GenresFragment fragment) {
        this((Fragment) fragment);
        this.binding = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        viewModel.sortTitles(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
