/*
 * Holds one cast row's layout, photo, name and character text. inflate creates list_item_cast
 * under the parent and looks up the four views in what LayoutInflater returns. Passing false for
 * attachToParent keeps that result the new row itself, so the lookups stay inside it.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;

/** Binding of layout list_item_cast (one cast member of a title). */
public class ListItemCastBinding extends ViewDataBinding {
    public final LinearLayout castLayout;
    public final ImageView imageCast;
    public final TextView castName;
    public final TextView castCharacter;

    public ListItemCastBinding(View root) {
        super(root);
        castLayout = root.findViewById(R.id.cast_layout);
        imageCast = root.findViewById(R.id.cast_item_image);
        castName = root.findViewById(R.id.cast_item_name);
        castCharacter = root.findViewById(R.id.cast_item_character);
    }

    public static ListItemCastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ListItemCastBinding(inflater.inflate(R.layout.list_item_cast, parent, attachToParent));
    }
}
