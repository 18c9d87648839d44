/*
 * Holds the views of a title card, looked up once by id from the inflated root, plus a details
 * state that is set afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;
import com.cynotia.util.GridItemImageView;

import analytics.DetailsState;

/** Binding of layout item_movie (a title's card in a grid: poster, new and featured badges, name, year). */
public class ItemMovieBinding extends ViewDataBinding {
    public final View card;
    public final View badge;
    public final View featuredBadge;
    public final GridItemImageView poster;
    public final TextView title;
    public final TextView year;
    public DetailsState viewModel;

    /**
     * Each lookup runs once here, so callers reuse the fields instead of searching the tree on
     * every bind. An id missing from the layout leaves its field null.
     */
    public ItemMovieBinding(View root) {
        super(root);
        card = root.findViewById(R.id.card);
        badge = root.findViewById(R.id.badge);
        featuredBadge = root.findViewById(R.id.featuredBadge);
        poster = root.findViewById(R.id.poster);
        title = root.findViewById(R.id.title);
        year = root.findViewById(R.id.year);
    }

    /**
     * Only stores the state; no view is updated by this call.
     */
    public void setViewModel(DetailsState viewModel) {
        this.viewModel = viewModel;
    }
}
