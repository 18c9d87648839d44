/*
 * Handles a download choice like DownloadDialogListener, but with different targets. Kind 0 gives
 * the String in second to downloadWithAdm, with context, media and session from the holder's
 * AdRequestHolder, then dismisses the dialog. Other kinds pass the LatestEpisodes and its link to
 * AdDismissHolder.downloadEpisode and hide the dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.model.episode.LatestEpisodes;

import analytics.AppUtils;

import app.ui.handlers.AdController;
import app.ui.handlers.StreamLinkObserver;

public final class DownloadEpisodeListener implements View.OnClickListener {
	public final int kind;
	public final Object first;
	/**
	 * A String link for kind 0 and a LatestEpisodes otherwise; the cast in onClick fails if this
	 * does not match kind.
	 */
	public final Object second;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        switch (kind) {
        default: {
        	Dialog dialog = this.dialog;
        	
            AdController.AdDismissHolder.downloadEpisode(((StreamLinkObserver) this.first).owner, (LatestEpisodes) this.second, ((LatestEpisodes) this.second).getLink());
            dialog.hide();

            break;
        }
        case 0: {
            AdRequestHolder.StreamSourceHolder holder = (AdRequestHolder.StreamSourceHolder) this.first;
            AdRequestHolder adRequestHolder = holder.adRequest;
            AppUtils.downloadWithAdm(adRequestHolder.context, (String) this.second, adRequestHolder.media, adRequestHolder.session, null, false);
            this.dialog.dismiss();

            break;
        }
    }
}

    public DownloadEpisodeListener(Object first, Object second, Dialog dialog, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.dialog = dialog;
    }
}
