/*
 * Binds a list of related media entities into cards inflated from the item_relateds layout through
 * data binding. All cards share one details view model. Its loading flag is reset from the
 * loading-mode setting each time a holder is created, and that flag then picks the card style.
 * Binding fills the title, description, premium badge, poster and rating, and attaches a
 * navigation click listener for the item.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.data.local.entity.Media;

import java.util.List;

import analytics.AppUtils;
import analytics.DetailsState;
import app.listeners.NavigationClickListener;
import databinding.ItemRelatedsBinding;
import app.session.AppSession;

/**
 * Adapter for related media items in the details screen
 */
public final class RelatedMediaAdapter extends RecyclerView.Adapter {

    public final AppSession settings;
    public final DetailsState viewModel;
    /**
     * No setter exists in this class, and the adapter reports zero items while this is null.
     * Whoever replaces the list must notify the adapter, or RecyclerView keeps using stale counts.
     */
    public List<Media> items;

    public RelatedMediaAdapter(AppSession settings, DetailsState viewModel) {
        this.settings = settings;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view is inflated without attaching to parent, because RecyclerView attaches item
        // views itself.
        ItemRelatedsBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_relateds, parent, false, null);
        binding.setViewModel(viewModel);
        // The flag lives on the shared view model, so each holder creation overwrites it for every
        // card bound to that model. A loading mode of exactly 1 sets it true.
        viewModel.loading.set(settings.getSettings().getLoadingMode() == 1);

        CardView rootLayout = binding.getRoot().findViewById(R.id.rootLayout);
        // Boolean.TRUE.equals treats a null flag value as false instead of throwing while
        // unboxing.
        AppUtils.applyCardStyle(parent.getContext().getApplicationContext(), rootLayout, Boolean.TRUE.equals(viewModel.loading.get()));

        return new RelatedMediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RelatedMediaViewHolder viewHolder = (RelatedMediaViewHolder) holder;
        // position must be below items.size(), which getItemCount enforces for RecyclerView. A
        // null entry leaves a recycled view showing its previous item's content.
        Media media = items.get(position);

        ItemRelatedsBinding binding = viewHolder.binding;
        Context context = binding.poster.getContext();

        if (media != null) {
            // Set title based on media type
            String type = media.getType();
            // Types other than movie, anime or serie clear the title, so a recycled view
            // does not keep the text of its previous item.
            if ("movie".equals(type)) {
                binding.title.setText(media.getTitle());
            } else if ("anime".equals(type) || "serie".equals(type)) {
                binding.title.setText(media.getName());
            } else {
                binding.title.setText(null);
            }

            // Set description
            if (media.getDescription() != null) {
                binding.description.setText(media.getDescription());
                binding.description.setVisibility(View.VISIBLE);
            } else {
                // The description is hidden here and made visible again when a later item
                // bound to this view has a description.
                binding.description.setVisibility(View.GONE);
            }

            // Set badge visibility
            binding.premiumBadge.setVisibility(media.getPremium() == 1 ? View.VISIBLE : View.GONE);

            // Load images
            AppUtils.loadImage(context, media.getPosterPath(), binding.poster);
            // The rating comes from the media's vote average, and the poster is requested from its
            // poster path.
            AppUtils.setRating(binding.rating, media.getVoteAverage());

            // Setup click listeners
            binding.itemContainer.setOnClickListener(new NavigationClickListener(8, media, context));

            AppUtils.loadImage(context, media.getPosterPath(), binding.poster);
        }
    }

    /**
     * Holds the inflated binding so onBindViewHolder reaches the card's views without looking them
     * up.
     */
    public final class RelatedMediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemRelatedsBinding binding;

        public RelatedMediaViewHolder(@NonNull ItemRelatedsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
