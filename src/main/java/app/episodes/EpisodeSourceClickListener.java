/*
 * The VLC button of a latest-episode player chooser. The base listener receives the dialog,
 * qualities, index and episode. This class only supplies where the picked URL opens: VLC through
 * AppUtils.
 */
package app.episodes;

import android.app.Dialog;

import com.cynotia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import analytics.AppUtils;
import app.hosts.models.QualityOption;
import app.ui.handlers.EpisodeChooserListener;
import app.ui.handlers.QualitySelectCallback;

/** The player chooser's VLC choice for a latest episode's picked quality (CastDialogClickListener); the chooser hides. */
public final class EpisodeSourceClickListener extends EpisodeChooserListener {
    public final int mode;

    public EpisodeSourceClickListener(int index, int mode, Dialog dialog, LatestEpisodes episode, ArrayList<QualityOption> sources, QualitySelectCallback callback) {
        super(callback, sources, index, episode, dialog);
        this.mode = mode;
    }

    @Override
    protected void open(String url) {
        // The context is reached through the callback's owner and its host, so that chain must be
        // set before the click.
        AppUtils.openLatestInVlc(callback.owner.host.context, url, episode);
    }
}
