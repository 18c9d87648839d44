/*
 * Finds one tab's list and its empty-state text by id. movies, recyclerView, itemList and listView
 * all hold the same EmptyStateRecyclerView, so an adapter or layout set through any one name
 * changes the single list shown.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;
import com.cynotia.util.EmptyStateRecyclerView;

/** Binding of layout fragment_favourite_movies (one My List tab); the list goes by several names. */
public class ContentListBinding extends ViewDataBinding {
    public final EmptyStateRecyclerView movies;
    public final EmptyStateRecyclerView recyclerView;
    public final EmptyStateRecyclerView itemList;
    public final EmptyStateRecyclerView listView;
    public final TextView emptyView;

    public ContentListBinding(View root) {
        super(root);
        movies = root.findViewById(R.id.my_list_items);
        recyclerView = movies;
        itemList = movies;
        listView = movies;
        emptyView = root.findViewById(R.id.my_list_empty);
    }
}
