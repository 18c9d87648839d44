// Compile-only stand-in for a library's searchable list dialog (search.SearchController: the query field, the shown and
// all items, the list adapter), whose clear-search branch is merged into app.ui.listeners2.SearchResetClickListener;
// the app opens no such dialog.
package search;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SearchController extends DialogFragment {
    public Binding binding;
    public final List<Object> items = new ArrayList<>();
    public final List<Object> allItems = new ArrayList<>();
    public RecyclerView.Adapter<?> adapter;

    public void filter(String query) {
    }

    public static class Binding {
        public EditText searchField;
    }
}
