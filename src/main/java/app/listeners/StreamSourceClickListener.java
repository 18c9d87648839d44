/*
 * Reacts to the user picking a video link in a dialog, where which is the link's position in the
 * media's video list. Before launching, it stores that link's header and user agent in static
 * AppConstants fields for the player. It then opens embed links in EmbedActivity, sends
 * supported-host links to the activity's resolver with a QualitySelectionCallback, and starts any
 * other link by casting, through the stream dialog, or directly.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.cast.framework.Session;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.cynotia.ui.player.activities.EmbedActivity;

import analytics.AppConstants;
import app.media.links.MediaLink;
import app.media.extractor.AdBuilder;

public final class StreamSourceClickListener implements DialogInterface.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public StreamSourceClickListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MovieDetailsActivity act = activity;
        Media currentMedia = media;

        // Header and user agent are written to static player fields only when non-empty. A link
        // without them clears the values an earlier link left behind.
        if (((MediaLink) currentMedia.getVideos().get(which)).getHeader() != null
                && !((MediaLink) currentMedia.getVideos().get(which)).getHeader().isEmpty()) {
            AppConstants.referer = ((MediaLink) currentMedia.getVideos().get(which)).getHeader();
        } else {
            AppConstants.referer = null;
        }
        if (((MediaLink) currentMedia.getVideos().get(which)).getUseragent() != null
                && !((MediaLink) currentMedia.getVideos().get(which)).getUseragent().isEmpty()) {
            AppConstants.userAgent = ((MediaLink) currentMedia.getVideos().get(which)).getUseragent();
        } else {
            AppConstants.userAgent = null;
        }

        // Embed links (value 1) open in EmbedActivity with the link as the "link" extra and skip
        // casting and resolving.
        if (((MediaLink) currentMedia.getVideos().get(which)).getEmbed() == 1) {
            String embed = ((MediaLink) currentMedia.getVideos().get(which)).getLink();
            Intent intent = new Intent(act, EmbedActivity.class);
            intent.putExtra("link", embed);
            act.startActivity(intent);
        } else if (((MediaLink) currentMedia.getVideos().get(which)).getSupportedHosts() == 1) {
            MediaLink selectedLink = (MediaLink) currentMedia.getVideos().get(which);
            AdBuilder handler = act.streamHandler;
            // The callback must be set before resolve() so the result reaches this link's index
            // and MediaLink.
            handler.callback = new QualitySelectionCallback(act, currentMedia, which, selectedLink);
            handler.resolve(selectedLink.getLink());
        } else {
            Session cs = act.castSession;
            // Plain links follow the same order as QualitySelectionCallback: cast session first,
            // then the stream-dialog setting, then direct start.
            if (cs != null && cs.isConnected()) {
                act.startStreamCasting(currentMedia, ((MediaLink) currentMedia.getVideos().get(which)).getLink());
            } else if (act.appConfig.getSettings().getStreamDialog() == 1) {
                act.showStreamDialog(currentMedia,
                        ((MediaLink) currentMedia.getVideos().get(which)).getLink(),
                        (MediaLink) currentMedia.getVideos().get(which));
            } else {
                act.startStreamFromDialog(currentMedia,
                        ((MediaLink) currentMedia.getVideos().get(which)).getLink(),
                        (MediaLink) currentMedia.getVideos().get(which));
            }
        }
    }
}
