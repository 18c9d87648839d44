/*
 * Looks up three views once by id from the given root. emptyView and loader are typed only as
 * View, so any view class may back them in the layout.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;

/** Binding of layout fragment_upcoming: the list, its empty view and the loader. */
public class FragmentUpcomingBinding extends ViewDataBinding {
    public final RecyclerView rvUpcoming;
    public final View emptyView;
    public final View loader;

    public FragmentUpcomingBinding(View root) {
        super(root);
        rvUpcoming = root.findViewById(R.id.rv_upcoming);
        emptyView = root.findViewById(R.id.upcoming_empty_view);
        loader = root.findViewById(R.id.upcoming_loader);
    }
}
