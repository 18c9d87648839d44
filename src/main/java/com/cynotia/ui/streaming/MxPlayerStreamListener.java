package com.cynotia.ui.streaming;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import analytics.AppUtils;
import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;
import app.media.sources.ServerSource;

/** Hands the first quality of an episode's link (resolved for the callback given) to MX Player, then hides the player chooser. */
public final class MxPlayerStreamListener implements View.OnClickListener {
    public final AdBuilder.ActionCallback callback;
    public final ArrayList qualities;
    public final ServerSource source;
    public final Dialog dialog;

    public MxPlayerStreamListener(AdBuilder.ActionCallback callback, ArrayList qualities, ServerSource source, Dialog dialog, int kind) {
        this.callback = callback;
        this.qualities = qualities;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openInMxPlayer(view.getContext(), ((QualityOption) qualities.get(0)).url, source.getEpisodes().get(0));
        dialog.hide();
    }
}
