package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;

/** Binding of layout layout_networks (the networks page: a grid of networks, or the no-results notice). */
public class NetworksBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView noResults;

    public NetworksBinding(View root) {
        super(root);
        recyclerView = root.findViewById(R.id.networks_list);
        noResults = root.findViewById(R.id.networks_empty);
    }
}
