package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.hosts.models.QualityOption;

/**
 * A choice of the player chooser for a latest episode's picked quality (CastDialogClickListener): the picked
 * quality's link opens in that choice's player (EpisodeSourceClickListener, QualityMxPlayerClickListener,
 * EpisodeWebCastClickListener, EpisodeEasyPlexClickListener); the chooser hides.
 */
public abstract class EpisodeChooserListener implements View.OnClickListener {
    public final QualitySelectCallback callback;
    public final ArrayList<QualityOption> sources;
    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    protected EpisodeChooserListener(QualitySelectCallback callback, ArrayList<QualityOption> sources, int index, LatestEpisodes episode, Dialog dialog) {
        this.callback = callback;
        this.sources = sources;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    /** Opens the picked quality's link in this choice's player. */
    protected abstract void open(String url);

    @Override
    public void onClick(View view) {
        open(sources.get(index).url);
        dialog.hide();
    }
}
