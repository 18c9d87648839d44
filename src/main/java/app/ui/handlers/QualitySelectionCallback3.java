/*
 * Receives the quality options loaded for a featured media item and decides how playback starts.
 * With several qualities it lists their labels in an alert dialog, and the choice goes to
 * SourceOptionClickListener. With a single quality it opens a bottom dialog of four player buttons
 * when the saved player type is 1, or otherwise opens the first source at once. The parent holder
 * supplies the fragment's context and session, and each listener created here gets this callback,
 * the sources and the media.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.applovin.impl.e00;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.media.extractor.AdBuilder;
import app.media.links.MediaLink;
import app.hosts.models.QualityOption;
import app.ui.listeners2.WebCastClickListener;
import analytics.DialogCloseListener;

import java.util.ArrayList;

public final class QualitySelectionCallback3 implements AdBuilder.ActionCallback {
 public final DetailsFragment.FeaturedHolder parent;
 public final Media media;
 public final MediaLink handler;
 public final int position;

 public QualitySelectionCallback3(DetailsFragment.FeaturedHolder parent, Media media, MediaLink handler, int position) {
  this.parent = parent;
  this.media = media;
  this.handler = handler;
  this.position = position;
 }

 @Override
 public final void onQualitiesLoaded(ArrayList<QualityOption> sources, boolean multipleQualities) {
  int index = 0;
  if(multipleQualities) {
   if(sources != null) {
    // Labels match sources index for index, so the clicked item's position selects the same
    // option. String.valueOf turns a null quality into "null".
    String[] labels = new String[sources.size()];

    for(; index < sources.size(); ++index) {
     labels[index] = String.valueOf(sources.get(index).quality);
    }

    DetailsFragment activity = this.parent.fragment;
    AlertDialog.Builder builder = new AlertDialog.Builder(activity.context, R.style.MyAlertDialogTheme);
    builder.setTitle(activity.context.getString(R.string.select_qualities));
    builder.setCancelable(true);
    builder.setItems(labels, new SourceOptionClickListener(this, this.media, sources, this.handler, this.position));
    builder.show();
   } else {
    // A null list with multiple qualities only shows a toast; no dialog or playback follows.
    Toast.makeText(this.parent.fragment.context, "NULL", 0).show();
   }
  } else {
   int playerType = this.parent.fragment.appSession.getPreferences().getPlayerType();
   Media media = this.media;
   // Player type 1 lets the user choose the player from a bottom dialog
   if(playerType == 1) {
    Dialog dialog = new Dialog(this.parent.fragment.context);
    WindowManager.LayoutParams params = AppHelpers.setWindowColor(
            e00.e(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
    DialogWindowHelper.copyAttributes(dialog, params);
    params.gravity = Gravity.BOTTOM;
    // -1 is MATCH_PARENT for both width and height, with the window anchored at the bottom.
    params.width = -1;
    params.height = -1;
    LinearLayout vlc = dialog.findViewById(R.id.vlc);
    LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
    LinearLayout easy = dialog.findViewById(R.id.easyplexPlayer);
    LinearLayout webCast = dialog.findViewById(R.id.webCast);

    SourcePickClickListener source = new SourcePickClickListener(this, sources, this.media, this.handler, dialog);
    vlc.setOnClickListener(source);

    EpisodeActionClickListener episodeHandle = new EpisodeActionClickListener(this, sources, this.media, this.position, dialog);
    mx.setOnClickListener(episodeHandle);

    WebCastClickListener miscList = new WebCastClickListener(0, this.position, dialog, media, sources, this);
    webCast.setOnClickListener(miscList);

    // This listener uses kind 0, so its index argument carries this callback's position rather
    // than a source index.
    QualityClickListener qualClik = new QualityClickListener(this.position, 0, dialog, this.media, sources, this);
    easy.setOnClickListener(qualClik);

    dialog.show();
    dialog.getWindow().setAttributes(params);
    View close = dialog.findViewById(R.id.bt_close);
    DialogCloseListener dialogCloseListener = new DialogCloseListener(dialog, 0);
    close.setOnClickListener(dialogCloseListener);
    dialog.show();
    dialog.getWindow().setAttributes(params);
   } else {
    // Opens the first option directly. Sources must hold at least one entry, and a null list
    // throws here.
    DetailsFragment.FeaturedHolder.openMedia(this.parent, media, sources.get(0).url, sources.get(0).quality, this.position);
   }
  }
 }

 @Override
 public final void onError() {
  // Any load error only shows a short toast, and no retry follows.
  Toast.makeText(this.parent.fragment.context, "Error", 0).show();
 }
}
