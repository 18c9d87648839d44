/*
 * Opens the details screen that matches a media type when a card is clicked, passing the Media
 * under the "movie" extra. The adapter's context starts the activity, so it must be set before a
 * click.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

public final class MediaTypeClickListener implements View.OnClickListener {
 public final MediaAdapter.MediaViewHolder holder;
 public final String type;
 public final Media media;

 public MediaTypeClickListener(MediaAdapter.MediaViewHolder holder, String type, Media media) {
  this.holder = holder;
  this.type = type;
  this.media = media;
 }

 @Override
 public final void onClick(View view) {
  MediaAdapter.MediaViewHolder holder = this.holder;
  String type = this.type;
  Media media = this.media;
  MediaAdapter adapter = holder.adapter;
  // Only "anime", "movie" and "serie" open a screen. Any other type does nothing, and a null type
  // throws from the string switch.
  switch(type) {
   case "anime": {
    Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
    // putExtra takes a Media only as a Parcelable or Serializable, so the entity must be one of
    // these.
    intent.putExtra("movie", media);
    adapter.context.startActivity(intent);
    break;
   }
   case "movie": {
    Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
    intent.putExtra("movie", media);
    adapter.context.startActivity(intent);
    break;
   }
   case "serie": {
    Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
    intent.putExtra("movie", media);
    adapter.context.startActivity(intent);
    break;
   }
   default:
    break;
  }

 }
}
