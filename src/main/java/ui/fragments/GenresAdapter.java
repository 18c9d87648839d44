/*
 * Shows a genre's titles as poster cards in a paged list adapter. The diff callback decides when
 * rows are reused: two items with the same id count as one row, and that row is rebound only when
 * equals reports a difference. For example, a title whose id stays the same but whose poster
 * changes keeps its position and is redrawn in place. Each bind sets the text, the image and the
 * tap handler for the item now at that position.
 */
package ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.data.local.entity.Media;

import analytics.AppUtils;
import paging.BaseListAdapter;

/** The genre's titles in a grid: poster and title; a tap opens the title's details. */
public class GenresAdapter extends BaseListAdapter<Media, GenresAdapter.TitleHolder> {

    public GenresAdapter() {
        super(new DiffUtil.ItemCallback<Media>() {
            @Override
            public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
                // getId is compared with equals, so a null id on the old item would throw here.
                return oldItem.getId().equals(newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    @NonNull
    @Override
    public TitleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because the RecyclerView attaches the row itself.
        return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_poster, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TitleHolder holder, int position) {
        Media media = getItem(position);
        holder.title.setText(media.getTitle());
        AppUtils.loadImage(holder.itemView.getContext(), media.getPosterPath(), holder.poster);
        // The listener is set again on every bind so that a recycled row opens the title it now
        // shows, not the one it was first made for.
        holder.itemView.setOnClickListener(view -> AppUtils.openMedia(view.getContext(), media, null, media.getType()));
    }

    public static final class TitleHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final TextView title;

        public TitleHolder(View view) {
            super(view);
            poster = view.findViewById(R.id.poster);
            title = view.findViewById(R.id.title);
        }
    }
}
