/*
 * Finds the My List cell's card, poster, title and remove button by id, and makes each reachable
 * under two field names. The pairings cross view types: actionButton is the LinearLayout card, and
 * itemLayout is the ImageButton found under deleteFromHistory. Code using actionButton therefore
 * gets the card, and code using itemLayout gets the remove button.
 */
package bindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;
import com.cynotia.util.GridItemImageView;

/**
 * Binding of layout item_fav (a title on My List with its remove button); the card and the
 * button go by several names.
 */
public class ItemFavBinding extends ViewDataBinding {
    public static final int STATIC_INT = 0;
    public final ImageButton itemLayout;
    public final LinearLayout itemCard;
    public final GridItemImageView posterImage;
    public final GridItemImageView image;
    public final TextView titleText;
    public final TextView title;
    public final LinearLayout actionButton;
    public final ImageButton removeButton;

    public ItemFavBinding(View root) {
        super(root);
        itemCard = root.findViewById(R.id.rootLayout);
        actionButton = itemCard;
        posterImage = root.findViewById(R.id.item_movie_image);
        image = posterImage;
        titleText = root.findViewById(R.id.movietitle);
        title = titleText;
        removeButton = root.findViewById(R.id.deleteFromHistory);
        itemLayout = removeButton;
    }
}
