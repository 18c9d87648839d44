package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import analytics.AppUtils;
import app.hosts.models.QualityOption;
import app.ui.handlers.QualitySelectCallback;

/** The player chooser's Web Video Caster choice for a latest episode's picked quality (CastDialogClickListener); the chooser hides. */
public final class EpisodeWebCastClickListener implements View.OnClickListener {
    public final QualitySelectCallback callback;
    public final ArrayList<QualityOption> sources;
    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeWebCastClickListener(QualitySelectCallback callback, ArrayList<QualityOption> sources, int index, LatestEpisodes episode, Dialog dialog) {
        this.callback = callback;
        this.sources = sources;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openLatestInWebCast(callback.owner.host.context, sources.get(index).url, episode);
        dialog.hide();
    }
}
