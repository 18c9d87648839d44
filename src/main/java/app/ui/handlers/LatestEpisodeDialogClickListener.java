package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import analytics.AppUtils;

import com.cynotia.data.model.episode.LatestEpisodes;

/**
 * Opens the episode under a supplied key instead of its own link, then hides the dialog.
 */
public final class LatestEpisodeDialogClickListener implements View.OnClickListener {
    public final CastHost.EpisodeAdapterBinder holder;
    public final String key;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public LatestEpisodeDialogClickListener(CastHost.EpisodeAdapterBinder holder, String key, LatestEpisodes episode, Dialog dialog) {
        this.holder = holder;
        this.key = key;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.openEpisode(holder.owner.context, key, episode);
        dialog.hide();
    }
}
