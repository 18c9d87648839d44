package ui.fragments;

import androidx.fragment.app.Fragment;

/** The sort spinner of a genres screen (ListHolder). */
public final class GenresListSortListener extends ListHolder {
    public GenresListSortListener(Fragment fragment) {
        super(fragment);
    }
}
