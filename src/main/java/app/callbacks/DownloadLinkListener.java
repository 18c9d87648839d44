/*
 * Passes a fixed link to downloadWith1dm, taking context, media and session from the holder's
 * AdRequestHolder, then dismisses the dialog. It does the same as CommentsDialogListener kind 0
 * but takes the link as a String rather than from a MediaLink.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import analytics.AppUtils;

public final class DownloadLinkListener implements View.OnClickListener {
	public final AdRequestHolder.StreamSourceHolder holder;
	public final String link;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
    	AdRequestHolder.StreamSourceHolder holder = this.holder;
    	
        AdRequestHolder adRequestHolder = holder.adRequest;
        AppUtils.downloadWith1dm(adRequestHolder.context, this.link, adRequestHolder.media, adRequestHolder.session, null, false);
        this.dialog.dismiss();
    }

    public DownloadLinkListener(AdRequestHolder.StreamSourceHolder holder, String link, Dialog dialog) {
        this.holder = holder;
        this.link = link;
        this.dialog = dialog;
    }
}
