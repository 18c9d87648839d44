/*
 * Handles a dialog button that downloads the episode from a fixed URL through
 * AppUtils.downloadFromUrl, using the adapter's context, media and settings repository, and then
 * dismisses the dialog.
 */
package anime.details.ui;

import android.app.Dialog;
import android.view.View;

import app.media.response.Episode;
import analytics.AppUtils;

public final class DownloadClickListener2 implements View.OnClickListener {

    public final EpisodeAdapter owner;
    public final String url;
    public final Episode source;
    public final Dialog dialog;

    public DownloadClickListener2(EpisodeAdapter owner, String url, Episode source, Dialog dialog) {
        this.owner = owner;
        this.url = url;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View p1) {
        AppUtils.downloadFromUrl(owner.context, url, owner.media, owner.settingsRepository, source, true);
        // Dismissal comes after the download call, so the dialog stays open if that call throws.
        dialog.dismiss();
    }
}
