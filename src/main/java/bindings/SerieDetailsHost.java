/*
 * Holds a related-channel cell's container, rounded poster image and name. inflate builds
 * item_streaming_related under the given parent and wraps the inflater's result. With
 * attachToParent true that result is the parent, so the lookups would then search the whole parent
 * instead of the new cell.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;
import com.google.android.material.imageview.ShapeableImageView;

/** Binding of layout item_streaming_related (a channel cell: poster and name). */
public class SerieDetailsHost extends ViewDataBinding {
    public final View container;
    public final ShapeableImageView image;
    public final TextView title;

    public SerieDetailsHost(View root) {
        super(root);
        container = root.findViewById(R.id.container);
        image = root.findViewById(R.id.image);
        title = root.findViewById(R.id.title);
    }

    public static SerieDetailsHost inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SerieDetailsHost(inflater.inflate(R.layout.item_streaming_related, parent, attachToParent));
    }
}
