/*
 * Handles a tap on a list-dialog row, where index i picks an element of data and kind picks how
 * target and data are cast. Kind 0 downloads the chosen subtitle archive, shows a toast and
 * schedules a subtitle loader. Any other kind copies the chosen media link's headers into shared
 * constants, then opens the link in an embed screen, sends it through a link resolver, or starts
 * playback directly.
 */
package app.player.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.genres.Genre;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.ads.LinkCallback;
import app.ads.MovieListAdapter;
import app.media.extractor.AdBuilder;
import analytics.AppConstants;
import analytics.DownloadTask;
import app.media.links.MediaLink;
import app.media.playback.PlaybackRequest;
import app.subtitles.SubtitleItem;

public final class DialogClickListener implements DialogInterface.OnClickListener {
 public final int kind;
 public final Object target;
 public final Object data;

 public DialogClickListener(int kind, Object target, Object data) {
     this.kind = kind;
     this.target = target;
     this.data = data;
 }

 @Override
 public final void onClick(DialogInterface dialog, int i) {
     switch (kind) {
         // Kind 0 expects target to be a SubtitleListSubscriber and data a list of SubtitleItem,
         // and i must be a valid index into that list.
         case 0 -> {
                 Context context = ((SubtitleListSubscriber) target).player;
                 // The archive goes to subs.zip in the external files directory keyed by the data
                 // directory path, the same location that SubtitleFetchObserver writes and
                 // SubsDownloadCallback reads.
                 String fileUrl = context.getExternalFilesDir(Environment.getDataDirectory()
                         .getAbsolutePath()) + "/subs.zip";
                 new DownloadTask(fileUrl, new SubtitleDownloadCallback2(new SubtitleSubscriber(((SubtitleListSubscriber) target).player), (ArrayList) data, i))
                         .execute(((SubtitleItem) ((ArrayList) data).get(i)).getUrl());
                 Toast.makeText(context, "The " + ((SubtitleItem) ((ArrayList) data).get(i)).getLanguage() + context.getString(R.string.ready_5sec),
                         Toast.LENGTH_LONG).show();
                 Looper looper = Looper.getMainLooper();
                 // The loader is posted to the main looper with a fixed 5000 ms delay that does
                 // not depend on when the download callback runs, and the dialog closes at once.
                 new Handler(looper).postDelayed(
                         new SubtitleLoadRunnable(
                                 (SubtitleListSubscriber) target, (ArrayList) data, i), 5000L);
                 dialog.dismiss();
         }
         default -> {
                 // Other kinds expect a MovieListAdapter and a Media, with i indexing the media's
                 // link list.
                 var adapter = (MovieListAdapter) target;
                 var m = (Media) data;
                 // Header and user agent are copied into static AppConstants when non-empty.
                 // Otherwise the values left by an earlier choice are cleared.
                 if (((MediaLink) m.getLinks().get(i)).getHeader() != null && !((MediaLink) m.getLinks().get(i)).getHeader().isEmpty()) {
                     AppConstants.referer = ((MediaLink) m.getLinks()
                             .get(i)).getHeader();
                 } else {
                     AppConstants.referer = null;
                 }
                 if (((MediaLink) m.getLinks().get(i)).getUserAgent() != null && !((MediaLink) m.getLinks().get(i)).getUserAgent().isEmpty()) {
                     AppConstants.userAgent = ((MediaLink) m.getLinks()
                             .get(i)).getUserAgent();
                 } else {
                     AppConstants.userAgent = null;
                 }
                 // Each genre overwrites genreName, so it ends as the last genre's name; with no
                 // genres the adapter keeps its earlier value, which then goes into the playback
                 // request.
                 Iterator it = m.getGenres().iterator();
                 while (true) {
                     if (!it.hasNext()) {
                         break;
                     }
                     Genre gen = (Genre) it.next();
                     adapter.genreName = gen.getName();
                 }
                 // Only an embed flag of exactly 1 opens EmbedActivity, passing the raw link and
                 // the whole Media; any other value falls through to the resolve check.
                 if (((MediaLink) m.getLinks().get(i)).getEmbed() == 1) {
                     var intent = new Intent(adapter.context, EmbedActivity.class);
                     intent.putExtra("link", ((MediaLink) m.getLinks().get(i)).getLink());
                     intent.putExtra("movie", m);
                     adapter.context.startActivity(intent);
                 } else {
                     if (((MediaLink) m.getLinks().get(i)).getResolve() == 1) {
                         var builder = new AdBuilder(adapter.context);
                         // customParameters and appKey are static, so they stay set for later
                         // resolutions; the token is copied only when it is non-null and the
                         // adConfig check returns false, and otherwise the earlier value remains.
                         if (adapter.adConfig.getSettings()
                                 .getCustomToken() != null && !com.criteo.publisher.y0_2.g(
                                 adapter.adConfig)) {
                             AdBuilder.customParameters = adapter.adConfig
                                     .getSettings().getCustomToken();
                         }
                         AdBuilder.appKey = AppConstants.APP_KEY;
                         // The resolver's result is delivered to a LinkCallback that holds the
                         // adapter, the media and the index.
                         builder.callback = new LinkCallback(adapter, m, i);
                         builder.resolve(((MediaLink) m.getLinks().get(i)).getLink());
                     } else {
                         // Direct playback builds the request from the media's fields and the
                         // link's server, URL, type and DRM values; adapter.context must be an
                         // EasyPlexMainPlayer or the cast throws.
                         String playbackRequest
                                 = PlaybackRequest.create(m.getId(),
                                 null,
                                 ((MediaLink) m.getLinks().get(i)).getServer(),
                                 "0",
                                 m.getTitle(),
                                 ((MediaLink) m.getLinks().get(i)).getLink(),
                                 m.getCover(),
                                 null, null,
                                 null,
                                 null, null,
                                 null,
                                 null,
                                 null,

                                 null,
                                 m.getAccessLevel(),
                                 ((MediaLink) m.getLinks().get(i)).getLinkType(),
                                 m.getCategory(),
                                 m.getBackdrop(),
                                 null,
                                 null,
                                 adapter.genreName, null,
                                 m.getVoteAverage(),
                                 ((MediaLink) m.getLinks().get(i)).getDrmUuid(),
                                 ((MediaLink) m.getLinks().get(i)).getDrmLicenseUrl(),
                                 ((MediaLink) m.getLinks().get(i)).getDrm());
                         ((EasyPlexMainPlayer) adapter.context).startPlayback(playbackRequest);
                     }
                 }
         }
     }
 }
}
