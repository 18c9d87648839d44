/*
 * Shows networks as image rows and opens a network's category dialog when its row is tapped. The
 * networks list and the context are public fields that are read here but not set here. Each holder
 * keeps a reference back to this adapter. DetailClickListener and CategoriesObserver use that
 * reference to reach the context, the shared genreLive and the callback adapter.
 */
package app.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import pages.AdDefaults;

import com.bumptech.glide.l_2;
import com.cynotia.R;
import com.cynotia.data.model.networks.Network;

import java.util.List;

import repository.ApiRepository;

import bindings.RowCategoryBinding;

import cache.CacheStrategy;

import analytics.GlideRequest;
import analytics.GlideRequests;

import app.ui.handlers.GenreAdapter;

public final class NetworkAdapter extends RecyclerView.Adapter {

    /**
     * May be null, in which case getItemCount reports 0 rows.
     */
    public List<Network> networks;
    public final ApiRepository watchlist;
    public final MutableLiveData<String> genreLive = new MutableLiveData<>();
    public final GenreAdapter callback;
    public final AdDefaults.AdDefaultsBuilder gridConfig;
    /**
     * Used to load row images and to build the dialog; it must be assigned before rows bind.
     */
    public Context context;

    public NetworkAdapter(
            ApiRepository watchlist,
            GenreAdapter callback
    ) {
        AdDefaults.AdDefaultsBuilder.Builder builder = new AdDefaults.AdDefaultsBuilder.Builder();
        builder.enablePlaceholders = false;
        builder.setPageSize(12);
        builder.prefetchDistance = 12;
        builder.initialLoadSizeHint = 12;
        this.gridConfig = builder.build();
        this.watchlist = watchlist;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return networks != null ? networks.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        NetworkViewHolder holder = (NetworkViewHolder) viewHolder;
        NetworkAdapter adapter = holder.adapter;
        // get(position) assumes networks is still the list that getItemCount counted.
        Network network = adapter.networks.get(position);

        l_2 request = ((GlideRequest) ((GlideRequests) com.bumptech.glide.c_2
                .f(adapter.context))
                .j()
                .T(network.getImageUrl()))
                .Z()
                .W(CacheStrategy.DEFAULT);
        request.O(holder.binding.image);

        // Each bind attaches a new action-0 listener, so a recycled row opens the dialog for the
        // network it currently shows.
        holder.binding.container.setOnClickListener(new DetailClickListener(holder, network, /* action */  0));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater
                .from(parent.getContext());
        int layoutId = RowCategoryBinding.layoutId;
        DataBinderMapperImpl mapper = g_2.a;

        // Inflates row_item_category through data binding and wraps it in a holder; every row uses
        // this one layout whatever the viewType.
        return new NetworkViewHolder(
                (RowCategoryBinding) ViewDataBinding.inflateInternal(layoutInflater,
                        R.layout.row_item_category, parent, false, null)
        );
    }

    public final class NetworkViewHolder extends RecyclerView.ViewHolder {
        public final RowCategoryBinding binding;
        public final NetworkAdapter adapter;

        public NetworkViewHolder(@NonNull RowCategoryBinding binding) {
            super(binding.getRoot());
            // As an inner class, the holder captures the enclosing adapter instance.
            this.adapter = NetworkAdapter.this;
            this.binding = binding;
        }
    }
}
