package com.cynotia.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import analytics.AppUtils;
import app.hosts.models.QualityOption;
import app.ui.handlers.DetailsFragment;

/**
 * The player chooser's Web Video Caster choice for a featured title's picked quality (CastSourceSelectListener);
 * the chooser hides.
 */
public final class StreamingDialogActionListener implements View.OnClickListener {
    public final DetailsFragment.FeaturedHolder.MediaSourceTask task;
    public final ArrayList<QualityOption> sources;
    public final int index;
    public final Media media;
    public final Dialog dialog;

    public StreamingDialogActionListener(DetailsFragment.FeaturedHolder.MediaSourceTask task, ArrayList<QualityOption> sources, int index, Media media, Dialog dialog) {
        this.task = task;
        this.sources = sources;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppUtils.castMediaToWeb(task.adapter.fragment.context, sources.get(index).url, media);
        dialog.hide();
    }
}
