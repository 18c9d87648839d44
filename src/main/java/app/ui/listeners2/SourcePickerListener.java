/*
 * Opens the quality chosen at the stored position in VLC through AppUtils.openInVlc, then hides
 * the dialog. The context comes through the callback's SourceSelector and its owner.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import analytics.AppUtils;
import app.media.response.Episode;
import app.hosts.models.QualityOption;
import app.session.AppSession;

public final class SourcePickerListener implements View.OnClickListener {
    public final int position;
    public final QualitySelectionCallback callback;
    public final ArrayList qualities;
    public final Episode episode;
    public final Dialog dialog;

    public SourcePickerListener(int i, Dialog dialog, Episode episode, QualitySelectionCallback qualitySelectionCallback, ArrayList arrayList) {
        this.callback = qualitySelectionCallback;
        this.qualities = arrayList;
        this.position = i;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QualitySelectionCallback qualitySelectionCallback = this.callback;
        DetailsFragment.SourceSelector sourceSelector = qualitySelectionCallback.adHolder;
        Context context = sourceSelector.owner.context;
        // position indexes the quality list. An index past its end throws
        // IndexOutOfBoundsException before VLC opens.
        String str = ((QualityOption) this.qualities.get(this.position)).url;
        AppSession appSession = sourceSelector.owner.settingsManager;
        // Only the context, url and episode are passed here.
        AppUtils.openInVlc(context, str, this.episode);
        // hide() keeps the dialog, so it can be shown again later.
        this.dialog.hide();
    }
}
