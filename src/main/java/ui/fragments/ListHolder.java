package ui.fragments;

import android.view.View;
import android.widget.AdapterView;

/** The genres screen's sort spinner: the chosen order (all, latest, rating, year, views) reorders the titles shown. */
public final class ListHolder implements AdapterView.OnItemSelectedListener {
    public final GenresFragment fragment;

    public ListHolder(GenresFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.viewModel.sortTitles(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
