/*
 * Handles a tap in the quality dialog for a latest episode. If a connected Cast session exists,
 * the chosen url goes to the Cast device. Otherwise it plays in the app's player. Both paths go
 * through static methods on AdController.AdDismissHolder.
 */
package app.ads;

import android.content.DialogInterface;

import com.cynotia.data.model.episode.LatestEpisodes;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.hosts.models.QualityOption;
import app.ui.handlers.AdController;
import app.ui.handlers.QualitySelectionCallback;
import cast.CastSessionProvider;

/** A pick from a latest episode's resolved qualities (QualitySelectionCallback): the quality goes to the connected Cast device or the app's player. */
public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback callback;
    public final LatestEpisodes episode;
    public final ArrayList<QualityOption> qualities;

    public QualityChoiceListener(QualitySelectionCallback callback, LatestEpisodes episode, ArrayList<QualityOption> qualities) {
        this.callback = callback;
        this.episode = episode;
        this.qualities = qualities;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The Cast lookup uses the context of the holder's controller.
        AdController.AdDismissHolder holder = callback.holder;
        CastSession castSession = CastSessionProvider.getCastSession(holder.controller.context);
        // A null session and a session that exists but is not connected both fall back to local
        // playback.
        if (castSession != null && castSession.isConnected()) {
            // which indexes qualities in the same order the dialog listed them.
            AdController.AdDismissHolder.castEpisode(holder, episode, qualities.get(which).url);
        } else {
            AdController.AdDismissHolder.playEpisode(holder, episode, qualities.get(which).url);
        }
    }
}
