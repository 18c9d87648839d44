/*
 * Wraps a network logo card whose root view must itself be a LinearLayout. The constructor casts
 * root to that type and throws ClassCastException otherwise. layoutId names the layout to inflate.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;

/** Binding of layout row_item_category (a network's logo card). */
public class RowCategoryBinding extends ViewDataBinding {
    public static final int layoutId = R.layout.row_item_category;

    public final LinearLayout container;
    public final ImageView image;

    public RowCategoryBinding(View root) {
        super(root);
        container = (LinearLayout) root;
        image = root.findViewById(R.id.image);
    }
}
