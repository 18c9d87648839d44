/*
 * Handles a dialog button: it passes the episode, URL and stream link to the adapter's
 * addDownloadToManager and then dismisses the dialog.
 */
package anime.details.ui;

import android.app.Dialog;
import android.view.View;

import app.media.response.Episode;
import app.media.response.StreamLink;

public final class PlayClickListener implements View.OnClickListener {

    public final EpisodeAdapter owner;
    public final Episode source;
    public final String url;
    public final StreamLink stream;
    public final Dialog dialog;

    public PlayClickListener(EpisodeAdapter owner, Episode source, String url, StreamLink stream, Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.url = url;
        this.stream = stream;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.addDownloadToManager(source, url, stream);
        // Dismissal follows the add call, so an exception there leaves the dialog open.
        dialog.dismiss();
    }
}
