/*
 * Handles a download choice in a dialog, with first and second cast by kind. Kind 0 sends a
 * MediaLink to the StreamSourceHolder's downloadWithApp and dismisses the dialog. Any other kind
 * opens an episode download through AppUtils, using the context of the StreamLinkObserver owner's
 * controller, and hides the dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.model.episode.LatestEpisodes;

import analytics.AppUtils;

import app.ui.handlers.AdController;
import app.ui.handlers.StreamLinkObserver;

import app.media.links.MediaLink;

public final class DownloadDialogListener implements View.OnClickListener {
	public final int kind;
	public final Object first;
	public final Object second;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        switch (kind) {
        default: {
            AdController.AdDismissHolder holder = ((StreamLinkObserver) this.first).owner;
            AppUtils.openEpisodeDownload(holder.controller.context, ((LatestEpisodes) this.second).getLink(), (LatestEpisodes) this.second);
            // hide only makes the dialog invisible without releasing it, unlike the dismiss in
            // kind 0.
            this.dialog.hide();
            
            break;
        }
        case 0: {
            ((AdRequestHolder.StreamSourceHolder) this.first).downloadWithApp((MediaLink) this.second, ((MediaLink) this.second).getLink());
            this.dialog.dismiss();

            break;
        }
    }
}

    public DownloadDialogListener(Object first, Object second, Dialog dialog, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.dialog = dialog;
    }
}
