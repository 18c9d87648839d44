/*
 * Launches a media item at the quality the user picked. On click it takes the URL of the
 * QualityOption at qualityIndex and passes it with the Media to AppUtils.launchMedia. It uses the
 * context of the fragment reached through the callback's owner, then hides the dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import analytics.AppUtils;
import app.media.links.MediaLink;
import app.hosts.models.QualityOption;

public final class MediaOptionClickListener2 implements View.OnClickListener {
    public final QualityPickerCallback callback;
    public final ArrayList qualities;
    public final int qualityIndex;
    public final Media media;
    public final int linkIndex;
    public final Dialog dialog;

    public MediaOptionClickListener2(QualityPickerCallback qualityPickerCallback, ArrayList arrayList, int i, Media media, int i2, Dialog dialog) {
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
        String url = ((QualityOption) this.qualities.get(this.qualityIndex)).url;
        // linkIndex must be a valid index into the media's video links, because this lookup runs
        // before the launch and an invalid index throws.
        MediaLink mediaLink = (MediaLink) this.media.getVideoLinks().get(this.linkIndex);
        AppUtils.launchMedia(qualityPickerHolder.holder.fragment.context, url, this.media);
        this.dialog.hide();
    }
}
