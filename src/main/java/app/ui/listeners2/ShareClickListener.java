/*
 * kind selects both the branch and the types that host and payload are cast to. kind 0 expects a
 * QualityResultCallback and an Episode; any other kind expects a QualitySelectionCallback and a
 * LatestEpisodes. The context comes from the SourceSelector's outer fragment or the list holder's
 * controller, respectively, and the dialog is hidden after the link is handed off.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cynotia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import analytics.AppUtils;
import app.media.response.Episode;
import app.ui.handlers.AdController;
import app.ui.handlers.QualitySelectionCallback;
import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;
import app.session.AppSession;

/**
 * kind 0 hands an Episode to MX Player, any other kind a latest episode. Both use the first
 * quality option's link.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final AdBuilder.ActionCallback host;
    public final ArrayList items;
    public final Dialog dialog;
    public final Object payload;


    public ShareClickListener(AdBuilder.ActionCallback observer_1, ArrayList arraylist, Object obj, Dialog dialog1, int i) {
        kind = i;
        host = observer_1;
        items = arraylist;
        payload = obj;
        dialog = dialog1;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        AppSession session;
        switch (kind) {
            case 0:
                DetailsFragment.SourceSelector sourceselector = ((QualityResultCallback) host).holder;
                context = sourceselector.outer.context;
                // An empty items list throws IndexOutOfBoundsException here, before anything is
                // opened.
                String s = ((QualityOption) items.get(0)).url;
                session = sourceselector.outer.session;
                AppUtils.openInMxPlayer(context, s, (Episode) payload);
                // hide keeps the dialog instance, unlike dismiss, so it can be shown again.
                dialog.hide();
                return;
            default:
                AdController.AdDismissHolder episodelistholder = ((QualitySelectionCallback) host).holder;
                context = episodelistholder.controller.context;
                String s1 = ((QualityOption) items.get(0)).url;
                session = episodelistholder.controller.settingsManager;
                AppUtils.openLatestInMxPlayer(context, s1, (LatestEpisodes) payload);
                dialog.hide();
                return;
        }
    }
}
