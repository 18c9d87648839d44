/*
 * Opens the first QualityOption URL from streams in AppUtils.openInVlc, paired with the first
 * episode of the server source, then hides the dialog. The stream comes from streams while the
 * episode comes from sourceGroup, so the two lists are read independently.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import analytics.AppUtils;
import app.session.AppSession;
import app.media.response.Episode;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;

import java.util.ArrayList;

public final class SourceFirstClickListener implements View.OnClickListener {
    public final QualitySelectionCallback parentHolder;
    public final ArrayList streams;
    public final ServerSource sourceGroup;
    public final Dialog dialog;

    public SourceFirstClickListener(QualitySelectionCallback parentHolder, ArrayList streams, ServerSource sourceGroup, Dialog dialog) {
        this.parentHolder = parentHolder;
        this.streams = streams;
        this.sourceGroup = sourceGroup;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryFragment.HistoryFragmentHolder.PlaybackRequest presenter = parentHolder.presenter;
        Context context = presenter.holder.fragment.context;
        // Both index 0 reads throw on an empty list, so the player call is skipped and the dialog
        // is not hidden.
        String url = ((QualityOption) streams.get(0)).url;
        Episode episode = this.sourceGroup.getEpisodes().get(0);
        AppSession session = presenter.holder.fragment.session;
        AppUtils.openInVlc(context, url, episode);
        dialog.hide();
    }
}
