/*
 * Opens the first quality option's url through AppUtils, with kind choosing the route. kind 0
 * sends an Episode to openInVlc, and kind 1 sends an Episode to openInWebCast with the adapter's
 * settings repository. Any other kind sends a latest episode to openLatestInVlc. host is typed as
 * AdBuilder.ActionCallback, but each branch casts it to a concrete callback, so kind must match
 * the callback passed in. The dialog is hidden after each action.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cynotia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import analytics.AppUtils;
import anime.details.ui.EpisodeAdapter;
import anime.details.ui.StreamSourceCallback;
import app.media.response.Episode;
import app.ui.handlers.AdController;
import app.ui.handlers.QualitySelectionCallback;
import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;
import app.session.AppSession;

public final class PlayClickListener implements View.OnClickListener {
    public final int kind;
    public final AdBuilder.ActionCallback host;
    public final ArrayList items;
    public final Object payload;
    public final Dialog dialog;

    public PlayClickListener(AdBuilder.ActionCallback observer_1, ArrayList arraylist, Object obj, Dialog dialog1, int i) {
        kind = i;
        host = observer_1;
        items = arraylist;
        payload = obj;
        dialog = dialog1;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        AppSession loadservers;
        switch (kind) {
            case 0:
                DetailsFragment.SourceSelector sourceselector = ((QualityResultCallback) host).holder;
                context = sourceselector.outer.context;
                // Every branch reads items.get(0), so the quality list must hold at least one
                // option.
                String s = ((QualityOption) items.get(0)).url;
                loadservers = sourceselector.outer.session;
                AppUtils.openInVlc(context, s, (Episode) payload);
                dialog.hide();
                return;
            case 1:
                EpisodeAdapter.EpisodeViewHolder episodeviewholder = ((StreamSourceCallback) host).parent;
                context = episodeviewholder.adapter.context;
                String s1 = ((QualityOption) items.get(0)).url;
                // Only this branch forwards a session object, taken from the episode adapter's
                // settingsRepository.
                loadservers = episodeviewholder.adapter.settingsRepository;
                AppUtils.openInWebCast(context, s1, (Episode) payload, loadservers);
                dialog.hide();
                return;
            default:
                AdController.AdDismissHolder episodelistholder = ((QualitySelectionCallback) host).holder;
                context = episodelistholder.controller.context;
                String s2 = ((QualityOption) items.get(0)).url;
                loadservers = episodelistholder.controller.settingsManager;
                AppUtils.openLatestInVlc(context, s2, (LatestEpisodes) payload);
                dialog.hide();
                return;
        }
    }
}
