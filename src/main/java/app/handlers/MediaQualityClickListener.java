/*
 * Opens one of a media item's video links at the picked quality. On click it passes the URL of the
 * QualityOption at qualityIndex, the Media and the MediaLink at linkIndex to
 * AppUtils.openMediaLinkWithSource. It then hides the dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import analytics.AppUtils;
import app.media.links.MediaLink;
import app.hosts.models.QualityOption;

public final class MediaQualityClickListener implements View.OnClickListener {
    public final QualityPickerCallback callback;
    public final ArrayList qualities;
    public final int qualityIndex;
    public final Media media;
    public final int linkIndex;
    public final Dialog dialog;

    public MediaQualityClickListener(QualityPickerCallback qualityPickerCallback, ArrayList arrayList, int i, Media media, int i2, Dialog dialog) {
        this.callback = qualityPickerCallback;
        this.qualities = arrayList;
        this.qualityIndex = i;
        this.media = media;
        this.linkIndex = i2;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QualityPickerCallback qualityPickerCallback = this.callback;
        HistoryFragment.HistoryFragmentHolder.MediaOptionsOwner qualityPickerHolder = qualityPickerCallback.owner;
        // Both indices must be in range; an out-of-range value in either list throws before hide()
        // runs, so the dialog stays visible.
        AppUtils.openMediaLinkWithSource(qualityPickerHolder.holder.fragment.context, ((QualityOption) this.qualities.get(this.qualityIndex)).url, this.media, (MediaLink) this.media.getVideoLinks().get(this.linkIndex));
        this.dialog.hide();
    }
}
