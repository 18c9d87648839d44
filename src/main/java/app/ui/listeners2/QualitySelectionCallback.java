/*
 * Receives the qualities extracted for one episode video and decides how to play it. Several
 * qualities open a chooser whose clicks go to CastOrPlayerDialogListener. A single quality is cast
 * when a connected CastSession exists, offered in a bottom dialog of player choices when the
 * settings' player type is 1, and otherwise streamed at once through the SourceSelector. Every
 * path after a single quality uses the first entry in sources.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.applovin.impl.e00;
import com.google.android.gms.cast.framework.CastSession;
import com.cynotia.R;

import java.util.ArrayList;

import app.media.extractor.AdBuilder;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.media.response.Episode;
import app.media.response.StreamLink;
import app.hosts.models.QualityOption;

public final class QualitySelectionCallback implements AdBuilder.ActionCallback {
  public final DetailsFragment.SourceSelector adHolder;
  public final Episode season;
  public final int episodeIndex;
  public final CastSession castSession;

  public QualitySelectionCallback(
      int episodeIndex, Episode season, CastSession castSession, DetailsFragment.SourceSelector adHolder) {
    this.adHolder = adHolder;
    this.season = season;
    this.episodeIndex = episodeIndex;
    this.castSession = castSession;
  }

  @Override
  public void onError() {
    // Extraction failure only shows a short toast; nothing is retried.
    Toast.makeText(adHolder.fragment.context, "Error", Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onQualitiesLoaded(ArrayList<QualityOption> sources, boolean multipleQuality) {
    if (multipleQuality) {
      if (sources != null) {
        // One label per option, in list order, so row i is labelled with sources.get(i).quality;
        // three options give three rows.
        CharSequence[] options = new CharSequence[sources.size()];
        for (int i = 0; i < sources.size(); i++) {
          options[i] = sources.get(i).quality;
        }

        Context context = adHolder.fragment.context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
        builder.setTitle(adHolder.fragment.context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(options, new CastOrPlayerDialogListener(this, season, sources, episodeIndex));
        builder.show();
      } else {
        // A null list with multipleQuality set shows a toast and no chooser.
        Toast.makeText(adHolder.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
      }
    } else {
      CastSession castSession = this.castSession;
      // A cast session counts only when it exists and reports connected, and it takes priority
      // over the player setting.
      if (castSession != null && castSession.isConnected()) {
        adHolder.startCast(season, castSession, sources.get(0).url);
      } else if (adHolder.fragment.appState.getSettings().getPlayerType() == 1) {
        Context context = adHolder.fragment.context;
        Dialog dialog = new Dialog(context);
        WindowManager.LayoutParams layoutParams = AppHelpers.setWindowColor(
            e00.e(dialog, 1, R.layout.dialog_bottom_stream, false),
            0);
        DialogWindowHelper.copyAttributes(dialog, layoutParams);
        layoutParams.gravity = Gravity.BOTTOM;
        // -1 is MATCH_PARENT, so the bottom dialog fills the screen width and height.
        layoutParams.width = -1;
        layoutParams.height = -1;
        LinearLayout vlc = dialog.findViewById(R.id.vlc);
        LinearLayout mxPLayer = dialog.findViewById(R.id.mxPlayer);
        LinearLayout easyPlayer = dialog.findViewById(R.id.easyplexPlayer);
        LinearLayout webCast = dialog.findViewById(R.id.webCast);
        // Each player button receives the same sources list and the dialog; the built-in player
        // button also gets episodeIndex and source index 0.
        vlc.setOnClickListener(new SourcePickerListener(0, dialog, season, this, sources));
        mxPLayer.setOnClickListener(new SourceSelectListener2(0, dialog, season, this, sources));
        webCast.setOnClickListener(new SourceClickListener2(this, sources, season, dialog));
        easyPlayer.setOnClickListener(new QualityOptionClickListener2(this, season, episodeIndex, sources, 0, dialog));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
        // The close button is wired after the first show, and the layout params are set again
        // after each show.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListenerAlt(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
      } else {
        // Default path: the first quality's URL plays directly with the stream entry at
        // episodeIndex.
        String link = sources.get(0).url;
        StreamLink stream = (StreamLink) season.getVideos().get(episodeIndex);
        adHolder.startStream(episodeIndex, season, stream, link);
      }
    }
  }
}
