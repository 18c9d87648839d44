/*
 * Shows a list of Media items as genre cards in a RecyclerView, backed by a diffing list adapter.
 * Binding loads the poster, picks a title, shows or hides the subtitle and wires a click handler.
 * Two pieces of adapter state steer the entry animation: lastAnimatedPosition lets a row animate
 * only when it is past the highest position already animated, and animateItems is switched off by
 * a scroll listener added when the adapter is attached. The stored context is used both to inflate
 * item views and to load images.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import app.listeners.MediaActionListener2;

public final class GenreAdapter extends BaseListAdapter {

	public final Context context;
    /**
     * Fixed to 2 by the constructor and handed to AnimationHelper.animate on every animated bind.
     */
    public final int animationStyle;

    /**
     * Highest position animated so far. It starts at -1 so that position 0 counts as new, and it
     * only grows, so scrolling back to an earlier row never replays its animation.
     */
    public int lastAnimatedPosition = -1;
    /**
     * Cleared by the scroll listener and not set back anywhere here; once it is false, animate
     * receives -1 instead of the row position.
     */
    public boolean animateItems = true;

    /**
     * Two rows are the same item when their ids are equal, and unchanged when Media.equals holds,
     * so a row with the same id but edited fields is rebound in place rather than removed and
     * inserted.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Media oldMovie = (Media) oldItem;
            Media newMovie = (Media) newItem;
            return oldMovie.getId().equals(newMovie.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            Media oldMovie = (Media) oldItem;
            Media newMovie = (Media) newItem;
            return oldMovie.equals(newMovie);
        }
    };

    public GenreAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.animationStyle = 2;
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        // Any scroll state change, even the start of the first drag, turns off index-based
        // animation for the rest of this adapter's life.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                animateItems = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

	@Override
	@NonNull
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false);
        return new GenreViewHolder(view);
	}

	@Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GenreViewHolder genreHolder = (GenreViewHolder) holder;
        Media media = (Media) getItem(position);

        if (media != null) {
            AppUtils.loadImage(context, media.getPosterPath(), genreHolder.poster);
            View view = genreHolder.itemView;

            // Example: binds at 0, 1 and 2 animate and leave lastAnimatedPosition at 2; a later
            // rebind of 1 skips the animation, while 3 animates.
            if (position > lastAnimatedPosition) {
                AnimationHelper.animate(animateItems ? position : -1, animationStyle, view);
                lastAnimatedPosition = position;
            }

            // Falls back to the original name only when the name is null; an empty name is still
            // shown as it is.
            String title = media.getName() != null ? media.getName() : media.getOriginalName();
            genreHolder.title.setText(title);

            // The type label is always hidden
            genreHolder.typeLabel.setVisibility(View.GONE);

            // Show the subtitle when there is one, otherwise hide it
            if (media.getSubtitle() != null) {
                genreHolder.subtitle.setVisibility(View.VISIBLE);
                genreHolder.subtitle.setText(media.getSubtitle());
            } else {
                genreHolder.subtitle.setVisibility(View.GONE);
            }

            // A new handler is built on each bind so the click carries the media now bound to this
            // row, not a recycled one.
            MediaActionListener2 action = new MediaActionListener2(this, media, 2);
            genreHolder.root.setOnClickListener(action);
        }
    }

    public static final class GenreViewHolder extends RecyclerView.ViewHolder {

        public final ImageView poster;
        public final LinearLayout root;
        public final TextView subtitle;
        public final TextView title;
        public final TextView typeLabel;

        public GenreViewHolder(View view) {
			super(view);

            // Each view is looked up once here so that binds reuse the references instead of
            // searching the view tree again.
            this.poster = (ImageView) view.findViewById(R.id.item_movie_image);
            this.root = (LinearLayout) view.findViewById(R.id.rootLayout);
            TextView genres = (TextView) view.findViewById(R.id.mgenres);

            this.subtitle = (TextView) view.findViewById(R.id.substitle);
            this.title = (TextView) view.findViewById(R.id.movietitle);
            this.typeLabel = (TextView) view.findViewById(R.id.type);
        }
	}
}
