/*
 * Finds a channel cell's poster, title, the ImageButton under deleteFromHistory and the root
 * layout by id, using the same ids as the item_fav cell. Here dialogButton is that button, while
 * actionButton is the whole row.
 */
package bindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;
import com.cynotia.util.GridItemImageView;

/** Binding of layout item_show_streaming_home (a live channel on My List). */
public class ItemShowStreamingHomeBinding extends ViewDataBinding {
    public final GridItemImageView poster;
    public final TextView title;
    public final ImageButton dialogButton;
    public final View actionButton;

    public ItemShowStreamingHomeBinding(View root) {
        super(root);
        poster = root.findViewById(R.id.item_movie_image);
        title = root.findViewById(R.id.movietitle);
        dialogButton = root.findViewById(R.id.deleteFromHistory);
        actionButton = root.findViewById(R.id.rootLayout);
    }
}
