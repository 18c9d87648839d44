package ui.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.data.model.networks.Network;

import java.util.List;

import adapters.BaseListAdapter;
import analytics.AppUtils;
import repository.ApiRepository;

/**
 * The networks page's grid (NetworksFragment): one card a network. A network's titles are paged from the
 * chosen networkId (PagedListProvider) into networkListAdapter, in the dialog its card opens (ActionClickListener).
 */
public final class GenresViewModel2 extends RecyclerView.Adapter<GenresViewModel2.GenresDialogState> {

    /** May be null, which getItemCount treats as empty. */
    public List<Network> networks;
    /** The host activity, set with the networks; the cards and the dialog use it. */
    public Context context;
    public ApiRepository pagingHelper;
    /** The adapter the chosen network's titles are shown in. */
    public BaseListAdapter networkListAdapter;
    public final MutableLiveData<String> networkId = new MutableLiveData<>();
    public final PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).build();

    /** The repository the titles are paged from. */
    public ApiRepository getDataRepository() {
        return pagingHelper;
    }

    @Override
    public int getItemCount() {
        return networks != null ? networks.size() : 0;
    }

    @NonNull
    @Override
    public GenresDialogState onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GenresDialogState(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_poster, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GenresDialogState holder, int position) {
        Network network = networks.get(position);
        holder.name.setText(network.getName());
        AppUtils.loadImage(context, network.getImageUrl(), holder.logo);
        holder.itemView.setOnClickListener(new app.ads.ActionClickListener(2, holder, network));
    }

    /** A network's card; it reaches the grid's state through viewModel. */
    public final class GenresDialogState extends RecyclerView.ViewHolder {
        public final GenresViewModel2 viewModel = GenresViewModel2.this;
        public final ImageView logo;
        public final TextView name;

        public GenresDialogState(@NonNull View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.poster);
            name = itemView.findViewById(R.id.title);
        }
    }
}
