/*
 * Shows a list of Series as cards, each with a title, a poster and two click targets. The list and
 * context fields are public and must be set from outside before rows are bound. Each view holder
 * keeps a reference back to its adapter. Click listeners and tasks such as DeferredMediaAction use
 * that reference to reach the repository, the context and the shared scheduler field.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.data.local.entity.Series;
import com.cynotia.util.GridItemImageView;

import java.util.List;

import analytics.AppUtils;
import bindings.ItemFavBinding;
import app.callbacks.DownloadOrRemoveListener;
import app.callbacks.ReviewDialogListener;
import repository.ApiRepository;

public final class SeriesAdapter extends RecyclerView.Adapter {
    /**
     * One instance per adapter, reached by listeners such as MediaClickListener through the
     * holder's adapter field.
     */
    public final kq.a_2 scheduler = new kq.a_2();
    public final ApiRepository repository;
    public List<Series> series;
    public Context context;
    
    public SeriesAdapter(ApiRepository repository) {
        this.repository = repository;
    }
    
    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return this.series != null ? this.series.size() : 0;
    }
    
    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemFavBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_fav, parent, false);
        return new SeriesViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        SeriesAdapter.SeriesViewHolder holder = (SeriesAdapter.SeriesViewHolder)viewHolder;
        SeriesAdapter adapter = holder.adapter;
        // The list is read through the holder's adapter, which is this adapter, and must be
        // non-null whenever an item is bound.
        Series item = adapter.series.get(position);
        ItemFavBinding binding = holder.binding;
        binding.titleText.setText(item.getName());
        // The card and the action button get separate listeners, built from the same holder and
        // item with different codes.
        binding.itemLayout.setOnClickListener(new DownloadOrRemoveListener(holder, item, 1));
        binding.actionButton.setOnClickListener(new ReviewDialogListener(2, holder, item));
        Context context = adapter.context;
        GridItemImageView posterImage = binding.posterImage;
        // Poster loading uses the adapter's context, so that context must be assigned before
        // binding.
        AppUtils.loadImage(context, item.getPosterPath(), posterImage);
    }
    
    public final class SeriesViewHolder extends RecyclerView.ViewHolder {
        public final ItemFavBinding binding;
        // Owning adapter, read by the click handlers that receive this holder
        public final SeriesAdapter adapter = SeriesAdapter.this;
        
        public SeriesViewHolder(@NonNull ItemFavBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
