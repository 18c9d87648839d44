/*
 * Handles a quality-row click by sending the chosen option's URL to a player helper and then
 * hiding the dialog. Action 0 treats owner as a StreamSourceCallback and item as an Episode,
 * opening it with the parent view holder's context and settings repository. Any other action
 * treats owner as a QualitySelectionCallback and item as LatestEpisodes.
 */
package anime.details.ui;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.media.extractor.AdBuilder;
import analytics.AppUtils;
import app.media.response.Episode;
import app.ui.handlers.AdController;
import app.ui.handlers.QualitySelectionCallback;
import app.hosts.models.QualityOption;

public final class LatestEpisodeClickListener implements View.OnClickListener {

    /**
     * Its runtime type must match action, because onClick casts it without checking.
     */
    public final Object item;
    public final int position;
    public final Dialog dialog;
    /**
     * Entries are cast to QualityOption and indexed by position.
     */
    public final ArrayList servers;
    public final AdBuilder.ActionCallback owner;
    public final int action;

    public LatestEpisodeClickListener(int position, int action,
                                      Dialog dialog, Object item, ArrayList servers,
                                      AdBuilder.ActionCallback owner){
        this.action = action;
        this.owner = owner;
        this.servers = servers;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Dialog streamDialog;
        switch (action){
            case 0:
                streamDialog = this.dialog;
                EpisodeAdapter.EpisodeViewHolder adapter = ((StreamSourceCallback) owner).parent;
                AppUtils.openEpisode(adapter.episodeAdapter.context,
                        ((QualityOption) servers.get(position)).url, (Episode) item, adapter.episodeAdapter.settingsRepository);
                // hide() only makes the dialog invisible without dismissing it, so the same dialog
                // object can be shown again.
                streamDialog.hide();
                break;
            default:
                streamDialog = this.dialog;
                AdController.AdDismissHolder holder = ((QualitySelectionCallback) owner).holder;
                AppUtils.playLatestEpisodeInExternal(holder.controller.context,
                        ((QualityOption) servers.get(position)).url, (LatestEpisodes) item);
                streamDialog.hide();
        }
    }
}
