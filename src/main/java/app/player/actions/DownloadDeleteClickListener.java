/*
 * Forwards a click to the handler's handleDownload with the stored download and url, then hides
 * the dialog.
 */
package app.player.actions;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.Download;

public final class DownloadDeleteClickListener implements View.OnClickListener {
    public final CastTarget handler;
    public final Download download;
    public final String url;
    public final Dialog dialog;


    public DownloadDeleteClickListener(CastTarget castTarget, Download download, String url, Dialog dialog) {
        this.handler = castTarget;
        this.download = download;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.handler.handleDownload(this.download, this.url);
        // Runs only after handleDownload returns, so an exception there leaves the dialog showing.
        this.dialog.hide();
    }
}
