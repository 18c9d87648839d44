package ui.fragments;

import androidx.fragment.app.Fragment;

/** The genre picker of a genres screen (genres.GenreSelectedListener). */
public final class GenresSelectionListener extends genres.GenreSelectedListener {
    public GenresSelectionListener(Fragment fragment) {
        super(fragment);
    }
}
