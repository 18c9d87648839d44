/*
 * Looks up the views of a related title row once by id from the given root, and keeps a
 * DetailsState reference beside them.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;

import analytics.DetailsState;

/** Binding of layout item_relateds (a related title: poster, name, description, rating, premium badge). */
public class ItemRelatedsBinding extends ViewDataBinding {
    public final View itemContainer;
    public final ImageView poster;
    public final TextView title;
    public final TextView description;
    public final RatingBar rating;
    public final View premiumBadge;
    /**
     * Public and mutable, unlike the view fields, and null until setViewModel is called.
     */
    public DetailsState viewModel;

    public ItemRelatedsBinding(View root) {
        super(root);
        itemContainer = root.findViewById(R.id.itemContainer);
        poster = root.findViewById(R.id.poster);
        title = root.findViewById(R.id.title);
        description = root.findViewById(R.id.description);
        rating = root.findViewById(R.id.rating);
        // premiumBadge is typed as plain View, so any view class can back it.
        premiumBadge = root.findViewById(R.id.premiumBadge);
    }

    public void setViewModel(DetailsState viewModel) {
        // Only stores the reference; no view is updated here.
        this.viewModel = viewModel;
    }
}
