/*
 * Holds the first-launch screen's root layout, list and next button, each found by id in the given
 * root when the holder is built. A view whose id is absent from the layout is left null.
 */
package bindings;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;

/** Binding of layout activity_firstlaunch (the first-launch language screen). */
public class AdRequestHolder extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final Button nextButton;

    public AdRequestHolder(View root) {
        super(root);
        rootLayout = root.findViewById(R.id.root_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        nextButton = root.findViewById(R.id.next_button);
    }
}
