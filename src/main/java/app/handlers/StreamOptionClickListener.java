/*
 * Handles a click on one quality row of a chooser dialog. It reads the option at qualityIndex,
 * then hands its URL, the source's first episode and the fragment's session to
 * AppUtils.openInWebCast, and hides the dialog. The fragment is reached through
 * callback.owner.holder.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import analytics.AppUtils;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;

/** Hands the picked quality of the history entry's episode to Web Video Caster, then hides the chooser. */
public final class StreamOptionClickListener implements View.OnClickListener {
    public final EasyPlexClickListener callback;
    /**
     * A raw list: each element is cast to QualityOption only at click time, so any other type
     * fails there.
     */
    public final ArrayList qualities;
    public final int qualityIndex;
    public final ServerSource source;
    public final Dialog dialog;

    public StreamOptionClickListener(EasyPlexClickListener callback, ArrayList qualities, int qualityIndex, ServerSource source, Dialog dialog) {
        this.callback = callback;
        this.qualities = qualities;
        this.qualityIndex = qualityIndex;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        HistoryFragment fragment = callback.owner.holder.fragment;
        // Needs qualityIndex within qualities and at least one episode in source, or get throws.
        AppUtils.openInWebCast(fragment.context, ((QualityOption) qualities.get(qualityIndex)).url, source.getEpisodes().get(0), fragment.session);
        // hide keeps the dialog, so it can be shown again.
        dialog.hide();
    }
}
