package app.episodes;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import analytics.AppUtils;
import app.hosts.models.QualityOption;
import app.ui.handlers.QualitySelectCallback;

/** The player chooser's VLC choice for a latest episode's picked quality (CastDialogClickListener); the chooser hides. */
public final class EpisodeSourceClickListener implements View.OnClickListener {
    public final int index;
    public final int mode;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final ArrayList<QualityOption> sources;
    public final QualitySelectCallback callback;

    public EpisodeSourceClickListener(int index, int mode, Dialog dialog, LatestEpisodes episode, ArrayList<QualityOption> sources, QualitySelectCallback callback) {
        this.index = index;
        this.mode = mode;
        this.dialog = dialog;
        this.episode = episode;
        this.sources = sources;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openLatestInVlc(callback.owner.host.context, sources.get(index).url, episode);
        dialog.hide();
    }
}
