/*
 * Holds a player-list row's item layout and poster image. inflate builds row_player_movies_list
 * under the parent and wraps what the inflater returns. With attachToParent false, the lookups
 * search only the new row.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;

/** Binding of layout row_player_movies_list (a title of the player's movie list: its poster). */
public class RowPlayerMoviesListBinding extends ViewDataBinding {
    public final View itemLayout;
    public final ImageView posterImage;

    public RowPlayerMoviesListBinding(View root) {
        super(root);
        itemLayout = root.findViewById(R.id.item_layout);
        posterImage = root.findViewById(R.id.poster_image);
    }

    public static RowPlayerMoviesListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RowPlayerMoviesListBinding(inflater.inflate(R.layout.row_player_movies_list, parent, attachToParent));
    }
}
