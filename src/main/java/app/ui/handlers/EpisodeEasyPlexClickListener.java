package app.ui.handlers;

import android.app.Dialog;

import com.cynotia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.hosts.models.QualityOption;

/** The player chooser's in-app choice for a latest episode's picked quality (CastDialogClickListener); the chooser hides. */
public final class EpisodeEasyPlexClickListener extends EpisodeChooserListener {
    public final int mode;

    public EpisodeEasyPlexClickListener(int index, int mode, Dialog dialog, LatestEpisodes episode, ArrayList<QualityOption> sources, QualitySelectCallback callback) {
        super(callback, sources, index, episode, dialog);
        this.mode = mode;
    }

    @Override
    protected void open(String url) {
        callback.owner.playStream(0, episode, url);
    }
}
