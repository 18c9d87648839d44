/*
 * Lists Media items in a RecyclerView, with one item_fav row each showing a poster, a title and a
 * delete button. BaseListAdapter diffing treats items as the same when their ids match, and as
 * unchanged when equals holds. A row is animated only when its position is beyond the furthest one
 * animated so far. After any scroll state change, AnimationHelper gets -1 instead of the position.
 * Tapping a row creates an ItemClickListener, and tapping delete opens a confirmation through
 * RemoveFromHistoryClickListener, which reads this adapter's context and viewModel.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import adapters.BaseListAdapter;
import analytics.AnimationHelper;
import analytics.AppUtils;
import repository.ApiClient;

public final class FavoritesAdapter extends BaseListAdapter {
    /**
     * getId is dereferenced, so an item with a null id throws in areItemsTheSame.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        @SuppressLint({"DiffUtilEquals"})
        public final boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            return ((Media) oldItem).equals((Media) newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((Media) oldItem).getId().equals(((Media) newItem).getId());
        }
    };
    public final Context context;
    /**
     * Cleared by the first scroll state change and never set back to true here.
     */
    public boolean animationEnabled = true;
    /**
     * Fixed at 2 by the constructor and passed to AnimationHelper for every animated row.
     */
    public final int animationStyle;
    /**
     * Highest position animated so far; it starts at -1 so that position 0 animates on its first
     * bind.
     */
    public int lastAnimatedPosition = -1;
    public final FavoritesListener listener;
    /**
     * Read through the adapter by AdActionClickListener in mode 0 to send the delete request.
     */
    public final ApiClient viewModel;

    /**
     * Looks up the row's views once per inflated row, so binding does not search the view tree
     * again.
     */
    public static final class FavoriteViewHolder extends RecyclerView.ViewHolder {
        public final ImageView posterImage;
        public final ImageButton deleteButton;
        public final LinearLayout rootLayout;
        public final TextView titleText;

        public FavoriteViewHolder(View view) {
            super(view);
            this.posterImage = (ImageView) view.findViewById(R.id.item_movie_image);
            this.rootLayout = (LinearLayout) view.findViewById(R.id.rootLayout);
            TextView genresText = (TextView) view.findViewById(R.id.mgenres);
            TextView subtitleText = (TextView) view.findViewById(R.id.substitle);
            TextView typeText = (TextView) view.findViewById(R.id.type);
            this.deleteButton = (ImageButton) view.findViewById(R.id.deleteFromHistory);
            this.titleText = (TextView) view.findViewById(R.id.movietitle);
        }
    }

    public FavoritesAdapter(Context context, ApiClient apiClient, FavoritesListener favoritesListener) {
        super(diffCallback);
        this.context = context;
        this.animationStyle = 2;
        this.viewModel = apiClient;
        this.listener = favoritesListener;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Any state change, including a return to idle, clears the flag, so rows bound later pass
        // -1 to AnimationHelper.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                FavoritesAdapter.this.animationEnabled = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) viewHolder;
        Media media = (Media) getItem(position);
        // If getItem returns null, the row is not rebound and keeps what it showed before.
        if (media != null) {
            AppUtils.loadImage(this.context, media.getPosterPath(), favoriteViewHolder.posterImage);
            View view = favoriteViewHolder.itemView;
            // Example: binding positions 0, 1 and 2 animates each of them, while scrolling back to
            // 1 does not, since 1 is not above 2.
            if (position > this.lastAnimatedPosition) {
                AnimationHelper.animate(this.animationEnabled ? position : -1, this.animationStyle, view);
                this.lastAnimatedPosition = position;
            }
            // Anime, serie and streaming rows show getName, and movie rows show getTitle. Any
            // other type leaves the recycled row's old title in place.
            if ("anime".equals(media.getType())) {
                favoriteViewHolder.titleText.setText(media.getName());
            } else if ("serie".equals(media.getType())) {
                favoriteViewHolder.titleText.setText(media.getName());
            } else if ("movie".equals(media.getType())) {
                favoriteViewHolder.titleText.setText(media.getTitle());
            } else if ("streaming".equals(media.getType())) {
                favoriteViewHolder.titleText.setText(media.getName());
            }
            // New listeners are created on each bind so they hold this row's media.
            favoriteViewHolder.rootLayout.setOnClickListener(new ItemClickListener(this, media, 0));
            favoriteViewHolder.deleteButton.setOnClickListener(new RemoveFromHistoryClickListener(this, media));
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated against the parent for layout params but not attached; RecyclerView attaches
        // the row itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_fav, viewGroup, false);
        return new FavoriteViewHolder(inflate);
    }
}
