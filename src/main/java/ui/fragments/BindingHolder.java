package ui.fragments;

import androidx.fragment.app.Fragment;

/** The sort spinner of a genres screen (ListHolder). */
public final class BindingHolder extends ListHolder {
    public BindingHolder(Fragment fragment) {
        super(fragment);
    }
}
