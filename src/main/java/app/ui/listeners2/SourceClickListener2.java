/*
 * Opens the first QualityOption in sources in web cast for the episode, then hides the dialog. The
 * context and session come from the details fragment, reached through the callback's
 * SourceSelector.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.hosts.models.QualityOption;
import app.media.response.Episode;
import analytics.AppUtils;

public final class SourceClickListener2 implements View.OnClickListener {

    public final QualitySelectionCallback host;
    public final ArrayList sources;
    public final Episode episode;
    public final Dialog dialog;

    public SourceClickListener2(QualitySelectionCallback host, ArrayList sources, Episode episode, Dialog dialog) {
        this.host = host;
        this.sources = sources;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        QualitySelectionCallback callback = this.host;
        DetailsFragment.SourceSelector selector = callback.adHolder;
        Context context = selector.detailsFragment.context;
        // Always index 0, whichever row was tapped; an empty list throws IndexOutOfBoundsException
        // and leaves the dialog shown.
        String url = ((QualityOption) this.sources.get(0)).url;
        AppUtils.openInWebCast(context, url, this.episode, selector.detailsFragment.session);
        this.dialog.hide();
    }
}
