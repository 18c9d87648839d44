package ui.fragments;

import androidx.fragment.app.Fragment;

/** The sort spinner of a genres screen (ListHolder). */
public final class BindingHolder extends ListHolder {
    /** The genres screen whose list a page of titles fills (LiveDataObserver). */
    public final GenresFragment binding;

    public BindingHolder(Fragment fragment) {
        super(fragment);
        this.binding = (GenresFragment) fragment;
    }
}
