package fragments;

import androidx.fragment.app.Fragment;

import lists.BaseListAdapter;

/** A fragment that lists one page of titles; its binding holds the list's adapter. */
public class ContentFragment extends Fragment {
    public Binding binding;

    public static class Binding {
        public BaseListAdapter adapter;
    }
}
