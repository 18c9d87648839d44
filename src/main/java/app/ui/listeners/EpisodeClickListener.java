/*
 * Click listener with two modes chosen by the action code. With 0 it builds a job from a
 * StreamingViewHolder and a Stream, passes it to that adapter's disposables field and dismisses
 * the dialog. With any other value it has an EpisodeDetailsActivity play a LatestEpisodes with the
 * episode's own link, then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import com.cynotia.data.local.entity.Stream;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.seriedetails.EpisodeDetailsActivity;

import com.google.android.exoplayer2.analytics.c0_2;

public final class EpisodeClickListener implements View.OnClickListener {
   public final Parcelable episode;
   public final Object host;
   public final Dialog dialog;
   public final int action;

   public EpisodeClickListener(Object host, Parcelable episode, Dialog dialog, int action) {
      this.action = action;
      this.host = host;
      this.episode = episode;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      Dialog dialog = this.dialog;
      Parcelable episode = this.episode;
      Object host = this.host;
      // The host and the episode are cast without checks, so their types must fit the action code
      // or the click throws ClassCastException.
      switch (this.action) {
         case 0:
            StreamingAdapter.StreamingViewHolder holder = (StreamingAdapter.StreamingViewHolder)host;
            holder.adapter.disposables.c((new qq.a_2(new c0_2(holder, (Stream)episode))).d(br.a_2.b).a());
            dialog.dismiss();
            break;
         default:
            EpisodeDetailsActivity activity = (EpisodeDetailsActivity)host;
            // getClass() throws NullPointerException on a null host before the episode is read.
            activity.getClass();
            LatestEpisodes episodes = (LatestEpisodes)episode;
            activity.playEpisode(episodes, episodes.getLink());
            // This path hides the dialog instead of dismissing it, so the dialog stays attached
            // and can be shown again.
            dialog.hide();
      }

   }
}
