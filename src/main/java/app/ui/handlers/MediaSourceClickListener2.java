/*
 * When clicked, starts external playback of one video of the first episode of the first season,
 * chosen by the stored index, on the holder owner's context, then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import analytics.AppUtils;

public final class MediaSourceClickListener2 implements View.OnClickListener {
   private final DetailsFragment.FeaturedHolder owner;
   private final Media media;
   private final int index;
   private final Dialog dialog;

   public MediaSourceClickListener2(DetailsFragment.FeaturedHolder adapter, Media media, int index, Dialog dialog) {
      this.owner = adapter;
      this.media = media;
      this.index = index;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      // The Media needs at least one season, one episode and a video at index. Otherwise get
      // throws before hide runs, and the dialog stays visible.
      AppUtils.startExternalStream(owner.owner.context, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink(), media.getSeasons().get(0).getEpisodes().get(0));
      this.dialog.hide();
   }
}
