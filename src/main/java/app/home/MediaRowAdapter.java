/*
 * Holds a plain list of home titles and binds each through PosterHolder, which shows the title's
 * name and poster and wires a tap to the details screen matching its type. setItems replaces the
 * whole list and redraws every row.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import analytics.AppUtils;

/** A home row of titles: poster and name. */
public class MediaRowAdapter extends RecyclerView.Adapter<MediaRowAdapter.PosterHolder> {

    public List items = new ArrayList<>();
    public Context context;

    public void setItems(List<?> list) {
        // A null list becomes an empty one, so getItemCount can call size() without a null check.
        items = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public PosterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PosterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_poster, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PosterHolder holder, int position) {
        // Every item must be a Media, since bind casts it; any other object throws
        // ClassCastException here.
        holder.bind(items.get(position));
    }

    public static final class PosterHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final TextView title;

        public PosterHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.poster);
            title = itemView.findViewById(R.id.title);
        }

        /** A title shows its name and poster (latest episodes have their own adapters: CastController, AdController, CastQueueHost). */
        public void bind(Object item) {
            Media media = (Media) item;
            // A Media with a null title shows its name instead; if the name is null too, the text
            // is left empty.
            title.setText(media.getTitle() != null ? media.getTitle() : media.getName());
            AppUtils.loadImage(itemView.getContext(), media.getPosterPath(), poster);
            // A movie, a serie or an anime opens its details screen with the title under the "movie" key.
            Class<?> details = "movie".equals(media.getType()) ? MovieDetailsActivity.class
                    : "serie".equals(media.getType()) ? SerieDetailsActivity.class
                    : "anime".equals(media.getType()) ? AnimeDetailsActivity.class : null;
            // Types other than the three get a null listener, which also removes a listener left
            // on a recycled holder by an earlier title.
            itemView.setOnClickListener(details != null ? v -> {
                Intent intent = new Intent(v.getContext(), details);
                intent.putExtra("movie", media);
                v.getContext().startActivity(intent);
            } : null);
        }
    }
}
