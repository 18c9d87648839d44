/*
 * One click handler serves two screens, chosen by kind. Kind 0 opens the target Media from a
 * SerieDetailsActivity with the "serie" type. Any other kind opens SettingsActivity from the
 * player and dismisses the target Dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;
import com.cynotia.ui.settings.SettingsActivity;

import analytics.AppUtils;
import app.session.AppSession;

public final class ClickActionListener implements View.OnClickListener {
  public final int kind;
  public final FragmentActivity activity;

  public final Object target;

  public ClickActionListener(
      FragmentActivity activity,
      Object target, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.target = target;
  }

  @Override
  public void onClick(View v){
    // The casts follow kind, so a listener built with a mismatched activity or target throws
    // ClassCastException on click.
    switch (kind){
      case 0 -> {
        SerieDetailsActivity serieActivity = (SerieDetailsActivity) activity;
        AppSession session = serieActivity.settingsManager;
        AppUtils.openMedia(serieActivity, (Media) target, session, "serie");
      } default -> {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) activity;
        // Settings start first, then the dialog that offered them is dismissed.
        player.startActivity(new Intent(player, SettingsActivity.class));
        ((Dialog) target).dismiss();
      }
    }
  }
}
