/*
 * Click handler for a quality entry in a media dialog. It passes the tapped option's URL, the
 * media's name and its poster path to AppUtils.openInExternalPlayer with the AppUtils.VLC target,
 * then hides the dialog. The context comes from the history fragment, reached through the
 * callback's owner.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import app.media.links.MediaLink;
import app.hosts.models.QualityOption;
import app.session.AppSession;
import analytics.AppUtils;

/**
 * Hands the chosen quality of a media item to VLC.
 */
public final class MediaActionClickListener2 implements View.OnClickListener {

    public final SourceListCallback callback;

    public final ArrayList qualities;

    public final int index;

    public final Media media;

    public final Dialog dialog;

    public MediaActionClickListener2(SourceListCallback sourceListCallback, ArrayList arrayList, int i, Media media, Dialog dialog) {
        this.callback = sourceListCallback;
        this.qualities = arrayList;
        this.index = i;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        var owner = this.callback.owner;
        Context context = owner.holder.fragment.context;
        // index is the tapped position and must lie within qualities.
        String url = ((QualityOption) this.qualities.get(this.index)).url;
        AppSession session = owner.holder.fragment.session;
        Media media = this.media;
        // The media needs at least one link; with none, get(0) throws IndexOutOfBoundsException
        // before the player opens.
        MediaLink mediaLink = (MediaLink) media.getLinks().get(0);
        AppUtils.openInExternalPlayer(context, AppUtils.VLC, url, media.getName(), media.getPosterPath());
        this.dialog.hide();
    }
}
