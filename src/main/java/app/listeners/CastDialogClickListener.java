/*
 * Handles a choice in a quality dialog. It sends the chosen QualityOption's url to the details
 * activity, which casts it, streams it through a link or streams it from the dialog, depending on
 * the cast session and the settings.
 */
package app.listeners;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.Session;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;

import app.media.links.MediaLink;
import app.hosts.models.QualityOption;

import java.util.ArrayList;

public final class CastDialogClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback owner;
    /**
     * A raw list whose items are read back as QualityOption. The dialog's item index picks one, so
     * the list order must match the dialog's items.
     */
    public final ArrayList sources;
    public final int position;
    public final Media media;
    public final MediaLink streamOption;

    public CastDialogClickListener(QualitySelectionCallback owner, Media media, ArrayList sources, int position, MediaLink streamOption) {
        this.owner = owner;
        this.media = media;
        this.sources = sources;
        this.position = position;
        this.streamOption = streamOption;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        MovieDetailsActivity activity = owner.activity;
        Session session = activity.castSession;
        Media media = this.media;
        ArrayList sources = this.sources;
        // A connected cast session comes first. The link-mode setting is checked only when no
        // session is connected.
        if (session != null && session.isConnected()) {
            activity.startStreamCasting(media, ((QualityOption) (sources.get(which))).url);
        } else if (activity.appConfig.getSettings().getStreamLinkMode() == 1) {
            // position indexes the media's video list, not sources; for example, position 2 passes
            // the third MediaLink.
            activity.startStreamFromLink(media, ((QualityOption) (sources.get(which))).url, (MediaLink) (media.getVideos().get(position)));
        } else {
            activity.startStreamFromDialog(media, ((QualityOption) sources.get(which)).url, streamOption);
        }
    }
}
