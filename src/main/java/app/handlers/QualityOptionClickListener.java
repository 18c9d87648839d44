/*
 * Serves two sheets from one class, chosen by which constructor runs. The Media constructor sets
 * action 0, and a click opens the first stream's URL for that movie in another app. The
 * ServerSource constructor sets action 1, and a click opens the stream at the stored index in VLC
 * with the source's first episode. Both paths hide the dialog afterwards.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import analytics.AppUtils;
import app.media.response.Episode;
import app.media.extractor.AdBuilder;
import app.media.links.MediaLink;
import io.reactivex.Observer;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;
import app.session.AppSession;

public final class QualityOptionClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors, 0 for Media and 1 for ServerSource. It also decides how
     * callback and target are cast in onClick.
     */
    public final int action;
    public final AdBuilder.ActionCallback callback;
    public final ArrayList streams;
    /**
     * For action 0 it indexes the media's links; for action 1 it indexes the stream list.
     */
    public final int index;
    public final Object target;
    public final Dialog dialog;

    public QualityOptionClickListener(QualityPickerCallback callback, ArrayList arrayList, Media media, int i, Dialog dialog) {
        this.action = 0;
        this.callback = callback;
        this.streams = arrayList;
        this.target = media;
        this.index = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                HistoryFragment.HistoryFragmentHolder.MediaOptionsOwner observer = ((QualityPickerCallback) this.callback).owner;
                Context context = observer.holder.fragment.context;
                // Action 0 always takes the first stream, not the indexed one.
                String link = ((QualityOption) this.streams.get(0)).url;
                AppSession appSession = observer.holder.fragment.session;
                Media media = (Media) this.target;
                MediaLink mediaLink = (MediaLink) media.getLinks().get(this.index);
                AppUtils.openMovieInOtherApp(context, link, media);
                this.dialog.hide();
                return;
            }
            default: {
                HistoryFragment.HistoryFragmentHolder.PlaybackRequest observer = ((QualitySelectionCallback) this.callback).presenter;
                Context context = observer.holder.fragment.context;
                // Action 1 takes the stream at the stored row, so the index must be within the
                // list.
                String link = ((QualityOption) this.streams.get(this.index)).url;
                // The source's first episode is paired with the stream, so its episode list must
                // not be empty.
                Episode episode = (Episode) ((ServerSource) this.target).getEpisodes().get(0);
                AppSession appSession = observer.holder.fragment.session;
                AppUtils.openInVlc(context, link, episode);
                this.dialog.hide();
                return;
            }
        }
    }

    public QualityOptionClickListener(QualitySelectionCallback callback, ArrayList arrayList, int i, ServerSource serverSource, Dialog dialog) {
        this.action = 1;
        this.callback = callback;
        this.streams = arrayList;
        this.index = i;
        this.target = serverSource;
        this.dialog = dialog;
    }
}
