package app.ui.handlers;

import android.app.Dialog;

import com.cynotia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import analytics.AppUtils;
import app.hosts.models.QualityOption;

/** The player chooser's MX Player choice for a latest episode's picked quality (CastDialogClickListener); the chooser hides. */
public final class QualityMxPlayerClickListener extends EpisodeChooserListener {
    public QualityMxPlayerClickListener(QualitySelectCallback callback, ArrayList<QualityOption> sources, int index, LatestEpisodes episode, Dialog dialog) {
        super(callback, sources, index, episode, dialog);
    }

    @Override
    protected void open(String url) {
        AppUtils.openLatestInMxPlayer(callback.owner.host.context, url, episode);
    }
}
