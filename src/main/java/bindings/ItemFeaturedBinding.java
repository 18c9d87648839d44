package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;

/** Binding of layout item_featured (a featured title: poster, name and its My List icon and label). */
public class ItemFeaturedBinding extends ViewDataBinding {
    public final ImageView poster;
    public final TextView title;
    public final ImageView favoriteIcon;
    public final TextView favoriteLabel;
    public final ImageView playButton;

    public ItemFeaturedBinding(View root) {
        super(root);
        poster = root.findViewById(R.id.poster);
        title = root.findViewById(R.id.title);
        favoriteIcon = root.findViewById(R.id.favorite_icon);
        favoriteLabel = root.findViewById(R.id.favorite_label);
        playButton = root.findViewById(R.id.play_button);
    }
}
