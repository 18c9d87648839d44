/*
 * Click handler for one row of the player chooser. It opens the quality option at index through
 * AnimeDetailsActivity.openStream, passes the history, server and media along, then hides the
 * chooser dialog.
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

public class EasyplexPlayClickListener implements View.OnClickListener {
    public final AnimeDetailsHandler animeHolder;
    public final ArrayList sources;
    /**
     * The row tapped in the quality dialog, fixed when PlayerChooserListener builds this listener.
     */
    public final int index;
    public final History history;
    public final ServerSource server;
    public final Media media;
    public final Dialog dialog;

    public EasyplexPlayClickListener(AnimeDetailsHandler animeHolder, ArrayList sources, int index, History history, ServerSource server, Media media, Dialog dialog) {
        this.animeHolder = animeHolder;
        this.sources = sources;
        this.index = index;
        this.history = history;
        this.server = server;
        this.media = media;
        this.dialog = dialog;
    }

    /**
     * sources must hold QualityOption objects and index must lie within it; otherwise the cast or
     * get throws before the dialog is hidden.
     */
    @Override
    public void onClick(View view) {
        // Play the media using EasyplexPlayer
        AnimeDetailsActivity.openStream(animeHolder.detailsObserver.activity,
                ((QualityOption) sources.get(index)).url,
                history,
                server,
                media);
        // Hide the dialog
        dialog.hide();
    }
}
