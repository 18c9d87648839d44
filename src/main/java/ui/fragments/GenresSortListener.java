package ui.fragments;

import androidx.fragment.app.Fragment;

/** The sort spinner of a genres screen (ListHolder). */
public final class GenresSortListener extends ListHolder {
    public GenresSortListener(Fragment fragment) {
        super(fragment);
    }
}
