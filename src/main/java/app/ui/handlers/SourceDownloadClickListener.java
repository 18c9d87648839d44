/*
 * When clicked, starts a stream through startStreamWithSettings with the indexed video link of the
 * first episode of the first season, passing the holder owner's appSession, then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import analytics.AppUtils;

public final class SourceDownloadClickListener implements View.OnClickListener {
   private final DetailsFragment.FeaturedHolder owner;
   private final Media media;
   private final int index;
   private final Dialog dialog;

   public SourceDownloadClickListener(DetailsFragment.FeaturedHolder adapter, Media media, int index, Dialog dialog) {
      this.owner = adapter;
      this.media = media;
      this.index = index;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      // The index chosen by the caller must be within the first episode's videos, or get throws
      // and the dialog is never hidden.
      AppUtils.startStreamWithSettings(this.owner.owner.context, this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getLink(), this.media.getSeasons().get(0).getEpisodes().get(0), this.owner.owner.appSession);
      this.dialog.hide();
   }
}
