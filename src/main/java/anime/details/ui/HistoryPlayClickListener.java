/*
 * Click handler that resumes playback of a saved History entry. It passes the entry, the server
 * and the media to AnimeDetailsActivity.playFromHistory on the observer's activity, then hides the
 * dialog.
 */
package anime.details.ui;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.animes.AnimeDetailsActivity;

import app.media.sources.ServerSource;

public class HistoryPlayClickListener implements View.OnClickListener {
    /**
     * The activity is reached through this observer when the click happens.
     */
    public final AnimeDetailsActivity.StreamLinksObserver activityHolder;
    public final History history;
    public final ServerSource server;
    public final Media media;
    public final Dialog dialog;

    public HistoryPlayClickListener(AnimeDetailsActivity.StreamLinksObserver activityHolder, History history, ServerSource server, Media media, Dialog dialog) {
        this.activityHolder = activityHolder;
        this.history = history;
        this.server = server;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Call the method to handle history play
        AnimeDetailsActivity.playFromHistory(activityHolder.activity, history, server, media);
        // Hide the dialog
        dialog.hide();
    }
}
