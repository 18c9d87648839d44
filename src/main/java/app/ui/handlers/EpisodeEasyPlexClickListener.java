package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.hosts.models.QualityOption;

/** The player chooser's in-app choice for a latest episode's picked quality (CastDialogClickListener); the chooser hides. */
public final class EpisodeEasyPlexClickListener implements View.OnClickListener {
    public final int index;
    public final int mode;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final ArrayList<QualityOption> sources;
    public final QualitySelectCallback callback;

    public EpisodeEasyPlexClickListener(int index, int mode, Dialog dialog, LatestEpisodes episode, ArrayList<QualityOption> sources, QualitySelectCallback callback) {
        this.index = index;
        this.mode = mode;
        this.dialog = dialog;
        this.episode = episode;
        this.sources = sources;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.owner.playStream(0, episode, sources.get(index).url);
        dialog.hide();
    }
}
