package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.data.model.featureds.Featured;

import java.util.ArrayList;
import java.util.List;

import analytics.AppUtils;
import bindings.ItemFeaturedBinding;

/** The featured carousel's adapter: each featured title shows its poster and name. */
public final class DetailsFragment extends RecyclerView.Adapter<DetailsFragment.FeaturedHolder> {
    public List<Featured> items = new ArrayList<>();
    public Context context;

    public void setItems(List<Featured> list) {
        items = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public FeaturedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new FeaturedHolder(new ItemFeaturedBinding(LayoutInflater.from(context).inflate(R.layout.item_featured, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedHolder holder, int position) {
        Featured featured = items.get(position);
        holder.binding.title.setText(featured.getTitle());
        AppUtils.loadImage(context, featured.getPosterPath(), holder.binding.poster);
    }

    /** A featured title's row; its observers and listeners reach the adapter as fragment or owner. */
    public final class FeaturedHolder extends RecyclerView.ViewHolder {
        public static int initCount;
        public final ItemFeaturedBinding binding;
        public final DetailsFragment fragment = DetailsFragment.this;
        public final DetailsFragment owner = DetailsFragment.this;

        public FeaturedHolder(ItemFeaturedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
