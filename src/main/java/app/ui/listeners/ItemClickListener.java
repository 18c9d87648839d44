/*
 * Click listener with two modes chosen by the action code. Mode 0 opens the details screen that
 * matches a Media item's type string, using a FavoritesAdapter's context. Any other value runs the
 * play flow for an episode through an AdController. That flow checks the stream-disable and
 * forced-login settings, then the episode's stream flag and link, then the premium and
 * subscription state. It ends by playing, by showing a webview or subscribe dialog, or by showing
 * a notice.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.impl.e00;
import com.applovin.impl.zw_2;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;
import com.cynotia.ui.streaming.StreamingetailsActivity;

import analytics.DialogHelper;
import app.listeners.MultiDismissListener;
import app.ui.handlers.AdController;
import app.ui.handlers.WebViewAdTimer;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;

public final class ItemClickListener implements View.OnClickListener {
   public final Object host;
   public final Parcelable parcel;
   public final int action;

   public ItemClickListener(Object host, Parcelable parcel, int action) {
      this.action = action;
      this.host = host;
      this.parcel = parcel;
   }

   @Override
   public final void onClick(View v) {
      Object host = this.host;
      Parcelable parcel = this.parcel;
      Intent intent;
      switch (this.action) {
         case 0:
            // The host and the parcel are cast without checks, so both must match the action code.
            FavoritesAdapter adapter = (FavoritesAdapter)host;
            adapter.getClass();
            Media media = (Media)parcel;
            // Each type is compared with the constant first, so a null type matches nothing, and a
            // type other than anime, serie, movie or streaming makes the click do nothing.
            if ("anime".equals(media.getType())) {
               intent = new Intent(adapter.context, AnimeDetailsActivity.class);
               intent.putExtra("movie", media);
               // Every branch puts the media under the "movie" key and sets the same flags; only
               // the target activity differs.
               intent.setFlags(268435456);
               adapter.context.startActivity(intent);
            } else if ("serie".equals(media.getType())) {
               intent = new Intent(adapter.context, SerieDetailsActivity.class);
               intent.putExtra("movie", media);
               intent.setFlags(268435456);
               adapter.context.startActivity(intent);
            } else if ("movie".equals(media.getType())) {
               intent = new Intent(adapter.context, MovieDetailsActivity.class);
               intent.setFlags(268435456);
               intent.putExtra("movie", media);
               adapter.context.startActivity(intent);
            } else if ("streaming".equals(media.getType())) {
               intent = new Intent(adapter.context, StreamingetailsActivity.class);
               intent.setFlags(268435456);
               intent.putExtra("movie", media);
               adapter.context.startActivity(intent);
            }
            break;
         default:
            AdController.AdDismissHolder holder = (AdController.AdDismissHolder)host;
            AdController controller = holder.controller;
            // When streams are disabled in the settings, the click does nothing.
            if (controller.settingsManager.getSettings().getDisableStreams() != 1) {
               // Forced login with no token shows a toast and stops before the episode is read.
               if (controller.settingsManager.getSettings().getForceLogin() == 1 && controller.authManager.getUserInfo().getToken() == null) {
                  Toast.makeText(controller.context, R.string.you_must_be_logged_in_to_watch_the_stream, 0).show();
               } else {
                  LatestEpisodes episode = (LatestEpisodes)parcel;
                  if (episode.getEnableStream() == 1) {
                     // An enabled episode with an empty link shows the no-stream dialog instead of
                     // playing.
                     if (episode.getLink().isEmpty()) {
                        DialogHelper.showNoStreamAvailable(controller.context);
                     } else if (episode.getPremium() == 1 && zw_2.f(controller.subscriptionManager) == 1) {
                        controller.authManager.getUserInfo();
                        holder.playEpisode(episode);
                     } else {
                        Dialog dialog;
                        // Webview mode is checked before the watch-ads option, so it applies to
                        // every episode that did not play above.
                        if (controller.settingsManager.getSettings().getEnableWebview() == 1) {
                           dialog = new Dialog(controller.context);
                           WindowManager.LayoutParams webviewParams = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.episode_webview, false), 0);
                           DialogWindowHelper.copyAttributes(dialog, webviewParams);
                           webviewParams.gravity = 80;
                           webviewParams.width = -1;
                           webviewParams.height = -1;
                           // The timer is stored on the controller and started before the dialog
                           // is shown, and it gets the holder, the dialog and the episode.
                           controller.timer = new WebViewAdTimer(holder, dialog, episode).start();
                           dialog.show();
                           // The layout attributes are set on the window only after show().
                           dialog.getWindow().setAttributes(webviewParams);
                        } else if (controller.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && episode.getPremium() != 1 && zw_2.f(controller.subscriptionManager) == 0) {
                           dialog = new Dialog(controller.context);
                           WindowManager.LayoutParams subscribeParams = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.dialog_subscribe, false), 0);
                           DialogWindowHelper.copyAttributes(dialog, subscribeParams);
                           subscribeParams.gravity = 80;
                           subscribeParams.width = -1;
                           subscribeParams.height = -1;
                           // Each of the three buttons (watch ads, go pro, close) gets a listener
                           // that receives this dialog.
                           dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdActionClickListener(holder, episode, dialog, 2));
                           dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new analytics.MultiActionClickListener(0, controller.context, dialog));
                           dialog.findViewById(R.id.bt_close).setOnClickListener(new MultiDismissListener(dialog, 5));
                           dialog.show();
                           dialog.getWindow().setAttributes(subscribeParams);
                        } else if (controller.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && episode.getPremium() == 0) {
                           holder.playEpisode(episode);
                        } else if (zw_2.f(controller.subscriptionManager) == 1 && episode.getPremium() == 0) {
                           holder.playEpisode(episode);
                        } else {
                           DialogHelper.showPremiumRequired(controller.context);
                        }
                     }
                  } else {
                     // An episode whose stream flag is not 1 gets a short not-available toast.
                     Context context = controller.context;
                     Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), 0).show();
                  }
               }
            }
      }

   }
}
