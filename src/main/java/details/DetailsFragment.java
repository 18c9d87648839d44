package details;

import androidx.fragment.app.Fragment;

import lists.BaseListAdapter;

/**
 * A title's details page; only what My List's shared observer (a_2, case 3) reaches is here yet: the
 * list adapter its row holder feeds.
 */
public class DetailsFragment extends Fragment {
    public BaseListAdapter adapter;

    public final class ItemHolder {
        public final DetailsFragment outer = DetailsFragment.this;
    }
}
