package com.cynotia.ui.streaming;

import android.app.Dialog;
import android.view.View;

import analytics.AppUtils;
import app.media.response.Episode;
import app.hosts.models.QualityOption;
import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

/**
 * A row of a stream-player dialog; {@code kind} 1 is a history movie's web-cast row (label its qualities, payload
 * the movie), 2 the VLC row of an anime episode's resolved link (label the link, payload the episode).
 */
public final class StreamingClickListener implements View.OnClickListener {
    public final Object target;
    public final Object label;
    public final Object payload;
    public final Dialog dialog;
    public final int kind;

    public StreamingClickListener(Object target, Object label, Object payload, Dialog dialog, int kind) {
        this.target = target;
        this.label = label;
        this.payload = payload;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            // A history movie's web-cast row (QualityPickerCallback): its first quality goes to Web Video Caster.
            Media media = (Media) payload;
            AppUtils.openInExternalPlayer(view.getContext(), AppUtils.WEB_VIDEO_CASTER, ((QualityOption) ((ArrayList) label).get(0)).url, media.getTitle(), media.getPosterPath());
        } else {
            AppUtils.openInVlc(view.getContext(), (String) label, (Episode) payload);
        }
        dialog.hide();
    }
}
