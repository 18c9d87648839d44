/*
 * On click, the tapped option's URL, the source's first episode and the history fragment's session
 * go to AppUtils.downloadEpisodeWithSession. The context comes from the holder of the
 * QualitySelectionCallback3's owner.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.media.response.Episode;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;
import analytics.AppUtils;

/**
 * Hands the chosen quality for the first episode of a server source to Web Video Caster, then closes the dialog.
 */
public final class StreamSelectClickListener implements View.OnClickListener {
    public final QualitySelectionCallback3 callback;
    public final ArrayList qualities;
    public final int index;
    public final ServerSource source;
    public final Dialog dialog;

    public StreamSelectClickListener(QualitySelectionCallback3 callback, ArrayList qualities, int index, ServerSource source, Dialog dialog) {
        this.callback = callback;
        this.qualities = qualities;
        this.index = index;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryFragment.HistoryFragmentHolder.PlaybackRequest owner = this.callback.owner;
        // index must fall inside qualities and the source needs at least one episode; either
        // failure throws before the dialog is hidden.
        AppUtils.downloadEpisodeWithSession(owner.holder.fragment.context, ((QualityOption) this.qualities.get(this.index)).url,
                (Episode) this.source.getEpisodes().get(0), owner.holder.fragment.session);
        this.dialog.hide();
    }
}
