/*
 * Acts on a picked quality option in one of three ways set by mode. Mode 0 starts in-app playback
 * through a QualityResultCallback's source selector. Mode 1 passes the option to openInVlc with an
 * Episode payload, using a StreamSourceCallback's adapter context. Any other mode calls
 * openExternalPlayer with a Media payload, using a QualitySelectionCallback3's fragment context.
 * Each branch hides the dialog afterwards, and the second constructor fixes mode 0 for the sheet
 * that QualityResultCallback builds.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import anime.details.ui.EpisodeAdapter;
import anime.details.ui.StreamSourceCallback;
import app.ui.handlers.QualitySelectionCallback3;
import app.media.response.Episode;
import app.media.response.StreamLink;
import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;
import app.session.AppSession;
import analytics.AppUtils;

public final class QualityOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final AdBuilder.ActionCallback callback;
    public final ArrayList list;
    public final int index;
    public final Object payload;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // Mode 0 always takes the first quality option and the episode's first stream
                // link. Here index is passed to startStream only as the position.
                QualityResultCallback resultCallback = ((QualityResultCallback) callback);
                // Mode 0 needs both list and the episode's stream links to be non-empty, or get(0)
                // throws.
                String url = ((QualityOption) list.get(0)).url;
                resultCallback.holder.startStream(index, ((Episode) payload),
                        (StreamLink) ((Episode) payload).getStreamLinks().get(0), url);
                dialog.hide();
                break;
            case 1:
                // Mode 1 hands the option at index of an Episode payload to VLC.
                EpisodeAdapter.EpisodeViewHolder viewHolder = ((StreamSourceCallback) callback).parent;
                Context context = viewHolder.adapter.context;
                String streamLink = ((QualityOption) list.get(index)).url;
                AppSession appSession = viewHolder.adapter.settingsRepository;
                AppUtils.openInVlc(context, streamLink, (Episode) payload);
                dialog.hide();
                break;
            // Any mode other than 0 and 1 lands here, so callback must be a
            // QualitySelectionCallback3 and payload a Media.
            default:
                Context context2 = ((QualitySelectionCallback3) callback).parent.fragment.context;

                AppUtils.openExternalPlayer(context2,
                        ((QualityOption) list.get(index)).url, ((Media) payload));
                dialog.hide();
        }
    }

    /**
     * General constructor taking index, then mode. The callback and payload types must agree with
     * mode, because the casts in onClick assume them.
     */
    public QualityOptionClickListener(int index, int mode, Dialog dialog, Object payload, ArrayList list, AdBuilder.ActionCallback callback) {
        this.mode = mode;
        this.callback = callback;
        this.list = list;
        this.index = index;
        this.payload = payload;
        this.dialog = dialog;
    }

    public QualityOptionClickListener(int index, Dialog dialog, Episode source,
                                      QualityResultCallback callback, ArrayList list) {
        mode = 0;
        this.callback = callback;
        this.payload = source;
        this.index = index;
        this.list = list;
        this.dialog = dialog;
    }
}
