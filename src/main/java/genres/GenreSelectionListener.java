package genres;

import androidx.fragment.app.Fragment;

/** The genre picker of a genres screen (GenreSelectedListener). */
public final class GenreSelectionListener extends GenreSelectedListener {
    public GenreSelectionListener(Fragment fragment) {
        super(fragment);
    }
}
