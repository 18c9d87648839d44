/*
 * Starts a download and closes its dialog. The kind is fixed by the constructor used: the
 * FeaturedHolder constructor sets 1, which opens a media download through AppUtils with the
 * fragment's context. The StreamSourceHolder constructor sets 0, which calls downloadWithApp with
 * the MediaLink and link.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.data.local.entity.Media;

import analytics.AppUtils;

import app.ui.handlers.DetailsFragment;

import app.media.links.MediaLink;

public final class DownloadItemListener implements View.OnClickListener {
	public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object data;
    public final String link;
    public final Dialog dialog;

    /**
     * Sets kind 1, which onClick's default branch handles by reading holder as a FeaturedHolder
     * and data as Media.
     */
    public DownloadItemListener(DetailsFragment.FeaturedHolder holder, String link, Media data, MediaLink link2,
                                Dialog dialog) {
        this.kind = 1;
        this.holder = holder;
        this.link = link;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                AppUtils.openMediaDownload(
                    ((DetailsFragment.FeaturedHolder) this.holder).fragment.context, this.link, (Media) this.data
                );
                this.dialog.hide();

                break;
            case 0:
                ((AdRequestHolder.StreamSourceHolder) this.holder).downloadWithApp((MediaLink) this.data, link);
                this.dialog.dismiss();

                break;
        }
    }

    /**
     * Sets kind 0. The String link is passed apart from the MediaLink, so the downloaded URL need
     * not equal the link's getLink().
     */
    public DownloadItemListener(AdRequestHolder.StreamSourceHolder holder, MediaLink data, String link, Dialog dialog) {
        this.kind = 0;
        this.holder = holder;
        this.data = data;
        this.link = link;
        this.dialog = dialog;
    }
}
