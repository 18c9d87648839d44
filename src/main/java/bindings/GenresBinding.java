package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.ui.player.activities.PlayerSpinner;

/** Binding of layout layout_genres (a genre's titles with the genre picker and the sort panel). */
public class GenresBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final PlayerSpinner genreSelector;
    public final Button filterButton;
    public final LinearLayout filterLayout;
    public final PlayerSpinner sortSpinner;
    public final TextView emptyView;
    public final RecyclerView recyclerView;
    /** The same views under the other names the screens' listeners use. */
    public final PlayerSpinner genresSpinner;
    public final PlayerSpinner genreSpinner;
    public final TextView noResults;
    public final TextView emptyLayout;
    public final TextView emptyText;
    public final ImageView closeButton;
    /** The filter panel's own action, which shows or hides the panel: the filter button hands its tap on to it. */
    public final Button actionButton;

    public GenresBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.genres_back);
        genreSelector = root.findViewById(R.id.genres_selector);
        filterButton = root.findViewById(R.id.genres_filter);
        filterLayout = root.findViewById(R.id.genres_filter_layout);
        sortSpinner = root.findViewById(R.id.genres_sort);
        emptyView = root.findViewById(R.id.genres_empty);
        recyclerView = root.findViewById(R.id.genres_list);
        genresSpinner = genreSelector;
        genreSpinner = genreSelector;
        noResults = emptyView;
        emptyLayout = emptyView;
        emptyText = emptyView;
        closeButton = backButton;
        actionButton = root.findViewById(R.id.genres_action);
        actionButton.setOnClickListener(view -> filterLayout.setVisibility(filterLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE));
    }
}
