/*
 * Opens the details screen that matches a media type string when a row from MediaAdapter is
 * tapped. The listener reaches the adapter's context through the view holder it was built with,
 * then starts the movie, series or anime details activity with the media attached.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

public final class MediaDetailsClickListener implements View.OnClickListener {

    public final MediaAdapter.MediaViewHolder owner;
    public final String type;
    public final Media media;

    public MediaDetailsClickListener(MediaAdapter.MediaViewHolder owner, String type, Media media) {
        this.owner = owner;
        this.type = type;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        String str = this.type;

        MediaAdapter.MediaViewHolder holder = this.owner;
        MediaAdapter adapter = holder.adapter;
        // Matching is exact and case-sensitive, and any other type string does nothing. The type
        // must not be null, because switching on a null String throws NullPointerException.
        switch (str) {
            case "movie": {
                Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                // All three branches put the media under the same "movie" extra key, whatever the
                // type.
                intent.putExtra("movie", this.media);
                adapter.context.startActivity(intent);
                break;
            }
            case "serie": {
                Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", this.media);
                adapter.context.startActivity(intent);
                break;
            }
            case "anime": {
                Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", this.media);
                adapter.context.startActivity(intent);
                break;
            }
        }
    }
}
