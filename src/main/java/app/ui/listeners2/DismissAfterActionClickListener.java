/*
 * Queues a download for an episode when clicked, then closes the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.media.response.Episode;
import app.media.response.StreamLink;

public final class DismissAfterActionClickListener implements View.OnClickListener {
    public final DetailsFragment presenter;
    public final Episode source;
    public final String url;
    /**
     * Typed StreamLink but held under the name callback; it is passed unchanged as the third
     * argument to addDownload.
     */
    public final StreamLink callback;
    public final Dialog dialog;

    public DismissAfterActionClickListener(
            DetailsFragment presenter, Episode source,
            String url, StreamLink callback, Dialog dialog) {
        this.presenter = presenter;
        this.source = source;
        this.url = url;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        presenter.addDownload(source, url, callback);
        // Runs only after addDownload returns, so an exception there leaves the dialog open.
        dialog.dismiss();
    }
}
