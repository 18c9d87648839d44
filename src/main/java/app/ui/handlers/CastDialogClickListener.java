/*
 * Handles a pick from a list of quality options for one episode, where `which` indexes the stored
 * source list and the chosen QualityOption's url is what gets played. A connected cast session
 * receives the stream through castStream. Otherwise a player-chooser setting of 1 opens a bottom
 * dialog with four player choices, and any other setting plays the url directly through
 * playStream. The owner callback's EpisodeAdapterBinder supplies the host context, the settings
 * repository and the playback helpers.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.e00;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.cynotia.R;
import com.cynotia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;
import java.util.Objects;

import app.episodes.EpisodeSourceClickListener;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.hosts.models.QualityOption;
import app.ui.listeners2.EpisodeWebCastClickListener;
import app.ui.listeners.DismissDialogListener;

public final class CastDialogClickListener implements DialogInterface.OnClickListener {
   /**
    * Its owner field supplies the EpisodeAdapterBinder used for casting, reading settings and
    * playing.
    */
   private final QualitySelectCallback owner;
   private final LatestEpisodes episode;
   private final ArrayList<QualityOption> sources;

   /**
    * The raw ArrayList is stored by reference. It must hold QualityOption items, because onClick
    * reads the url field of the entry at the clicked index.
    */
   public CastDialogClickListener(QualitySelectCallback adapter, LatestEpisodes episode, ArrayList sources) {
      this.owner = adapter;
      this.episode = episode;
      this.sources = sources;
   }

   @Override
   public void onClick(DialogInterface dialogInterface, int which) {
      QualitySelectCallback adapter = this.owner;
      CastContext mCastContext = CastContext.getSharedInstance();
      // requireNonNull fails here with NullPointerException when no shared CastContext is
      // returned, before getSessionManager is reached.
      Objects.requireNonNull(mCastContext);
      CastSession castSession = mCastContext.getSessionManager().getCurrentCastSession();
      LatestEpisodes selectedEpisode = this.episode;
      ArrayList<QualityOption> sourceList = this.sources;
      CastQueueHost.EpisodeAdapterBinder episodeAdapterBinder = adapter.owner;
      // A null session and a disconnected one are treated alike and fall through to the local
      // playback branches.
      if (castSession != null && castSession.isConnected()) {
         CastQueueHost.EpisodeAdapterBinder.castStream(episodeAdapterBinder, selectedEpisode, castSession, sourceList.get(which).url);
      } else if (episodeAdapterBinder.host.settingsRepository.getSettings().getPlayerChooser() == 1) {
         // With chooser 1 the choice is deferred. Each player listener receives the same index,
         // episode, source list and dialog, so the picked source is resolved only when the user
         // taps a player.
         Dialog sourceDialog = new Dialog(episodeAdapterBinder.host.context);
         WindowManager.LayoutParams layoutParams = AppHelpers.setWindowColor(e00.e(sourceDialog, 1, R.layout.dialog_bottom_stream, false), 0);
         DialogWindowHelper.copyAttributes(sourceDialog, layoutParams);
         layoutParams.gravity = Gravity.BOTTOM;
         // A value of -1 is MATCH_PARENT, so the dialog is anchored at the bottom but fills the
         // window in both directions.
         layoutParams.width = -1;
         layoutParams.height = -1;
         LinearLayout vlcPlayer = sourceDialog.findViewById(R.id.vlc);
         LinearLayout mxPlayer = sourceDialog.findViewById(R.id.mxPlayer);
         LinearLayout easyPlexPlayer = sourceDialog.findViewById(R.id.easyplexPlayer);
         LinearLayout castPlayer = sourceDialog.findViewById(R.id.webCast);
         vlcPlayer.setOnClickListener(new EpisodeSourceClickListener(which, 2, sourceDialog, selectedEpisode, sourceList, adapter));
         mxPlayer.setOnClickListener(new QualityMxPlayerClickListener(adapter, sourceList, which, selectedEpisode, sourceDialog));
         castPlayer.setOnClickListener(new EpisodeWebCastClickListener(adapter, sourceList, which, selectedEpisode, sourceDialog));
         easyPlexPlayer.setOnClickListener(new EpisodeEasyPlexClickListener(which, 1, sourceDialog, selectedEpisode, sourceList, adapter));
         // The show and setAttributes pair runs again after the close button is wired, so the
         // layout params are applied after each show call.
         sourceDialog.show();
         sourceDialog.getWindow().setAttributes(layoutParams);
         final View closeButton = sourceDialog.findViewById(R.id.bt_close);
         closeButton.setOnClickListener(new DismissDialogListener(sourceDialog, 1));
         sourceDialog.show();
         sourceDialog.getWindow().setAttributes(layoutParams);
      } else {
         // Any chooser value other than 1 lands here, playing the picked source's url with a fixed
         // first argument of 0.
         episodeAdapterBinder.playStream(0, selectedEpisode, sourceList.get(which).url);
      }
   }
}
