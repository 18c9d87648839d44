package app.ui.listeners2;

import android.app.Dialog;

import com.cynotia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import analytics.AppUtils;
import app.hosts.models.QualityOption;
import app.ui.handlers.EpisodeChooserListener;
import app.ui.handlers.QualitySelectCallback;

/** The player chooser's Web Video Caster choice for a latest episode's picked quality (CastDialogClickListener); the chooser hides. */
public final class EpisodeWebCastClickListener extends EpisodeChooserListener {
    public EpisodeWebCastClickListener(QualitySelectCallback callback, ArrayList<QualityOption> sources, int index, LatestEpisodes episode, Dialog dialog) {
        super(callback, sources, index, episode, dialog);
    }

    @Override
    protected void open(String url) {
        AppUtils.openLatestInWebCast(callback.owner.host.context, url, episode);
    }
}
