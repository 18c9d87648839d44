package com.cynotia.ui.streaming;

import android.app.Dialog;

import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import analytics.AppUtils;
import app.hosts.models.QualityOption;
import app.ui.handlers.DetailsFragment;
import app.ui.handlers.FeaturedMxPlayerClickListener;

/**
 * The player chooser's Web Video Caster choice for a featured title's picked quality (CastSourceSelectListener);
 * the chooser hides.
 */
public final class StreamingDialogActionListener extends FeaturedMxPlayerClickListener {
    public StreamingDialogActionListener(DetailsFragment.FeaturedHolder.MediaSourceTask task, ArrayList<QualityOption> sources, int index, Media media, Dialog dialog) {
        super(task, sources, index, media, dialog, AppUtils.WEB_VIDEO_CASTER);
    }
}
