/*
 * Opens the stream for the chosen quality option through AnimeDetailsActivity.openStream, then
 * dismisses the dialog it was built with. ServerChoiceClickListener attaches it to one row of its
 * bottom stream dialog, passing the history entry, source and media for that pick.
 */
package anime.details.ui;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.animes.AnimeDetailsHandler;

import java.util.ArrayList;

import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;

public final class AnimeDetailsClickListener implements View.OnClickListener {
    public final AnimeDetailsHandler detailsHolder;
    /**
     * This is a raw list, and each item read here must be a QualityOption. Position indexes it, so
     * a non-QualityOption item or an out-of-range position throws only at click time.
     */
    public final ArrayList servers;
    public final int position;
    public final History history;
    public final ServerSource streamSource;
    public final Media media;
    public final Dialog dialog;

    public AnimeDetailsClickListener(AnimeDetailsHandler detailsHolder, ArrayList servers,
                                     int position, History history, ServerSource streamSource,
                                     Media media,
                                     Dialog dialog) {
        this.detailsHolder = detailsHolder;
        this.servers = servers;
        this.position = position;
        this.history = history;
        this.streamSource = streamSource;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AnimeDetailsActivity.openStream(detailsHolder.detailsObserver.activity,
                ((QualityOption) servers.get(position)).url,
                history, streamSource, media);
        // dismiss() closes the dialog and releases its window.
        dialog.dismiss();
    }
}
