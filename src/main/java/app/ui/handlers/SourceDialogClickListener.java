/*
 * When clicked, starts web playback of the first source's url for the first episode of the first
 * season, on the holder owner's context, then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import analytics.AppUtils;
import app.hosts.models.QualityOption;

public final class SourceDialogClickListener implements View.OnClickListener {
   private final DetailsFragment.FeaturedHolder.MediaSourceTask owner;
   private final ArrayList<QualityOption> sources;
   private final Media media;
   private final Dialog dialog;

   public SourceDialogClickListener(DetailsFragment.FeaturedHolder.MediaSourceTask item, ArrayList sources, Media media, Dialog dialog) {
      this.owner = item;
      this.sources = sources;
      this.media = media;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      DetailsFragment.FeaturedHolder holder = this.owner.adapter;
      // Index 0 is always used, whichever option led here. An empty source list, or a Media with
      // no seasons or episodes, throws before hide runs.
      AppUtils.startWebStream(holder.owner.context, this.sources.get(0).url, this.media.getSeasons().get(0).getEpisodes().get(0));
      this.dialog.hide();
   }
}
