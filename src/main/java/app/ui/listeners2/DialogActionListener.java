/*
 * Turns a quality choice from a dialog into an external action chosen by action: a download of a
 * series episode (0), casting a Media to the web (1), or casting a latest episode (any other
 * value). The five-argument constructor fixes action at 0 for the series case, while the
 * six-argument one takes action as a parameter. In both, position indexes the quality list whose
 * url becomes the link. Every branch hides the dialog once its action has started.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import analytics.AppUtils;
import app.handlers.QualityPickerCallback;
import app.media.response.Episode;
import app.ui.handlers.QualitySelectionCallback2;
import app.ui.handlers.CastController;
import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;
import app.media.sources.ServerSource;
import app.session.AppSession;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own branches; any other value takes the latest-episode cast path.
     */
    public final int action;
    public final AdBuilder.ActionCallback host;
    public final ArrayList items;
    /**
     * This index into items is read only at click time; an index outside the list then throws
     * IndexOutOfBoundsException.
     */
    public final int position;
    public final Object payload;
    public final Dialog dialog;

    public DialogActionListener(QualitySelectCallback qualityplayvideosresultcallback, ServerSource episodegson, ArrayList arraylist, int i, Dialog dialog1) {
        action = 0;
        host = qualityplayvideosresultcallback;
        payload = episodegson;
        items = arraylist;
        position = i;
        dialog = dialog1;
    }

    public DialogActionListener(int i, int j, Dialog dialog1, Parcelable parcelable, ArrayList arraylist, AdBuilder.ActionCallback callback) {
        action = j;
        host = callback;
        items = arraylist;
        position = i;
        payload = parcelable;
        dialog = dialog1;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                QualitySelectCallback qualityplayvideosresultcallback = (QualitySelectCallback) host;
                // Opens one download, for the first episode of the source, with the chosen label,
                // and hides the dialog.
                for (Episode episode1 : ((ServerSource) payload).getEpisodes()) {
                    SerieDetailsHelper serie = qualityplayvideosresultcallback.host;
                    SerieDetailsActivity activity = serie.activity;
                    String label = ((QualityOption) items.get(position)).url;
                    AppSession session = serie.activity.session;
                    AppUtils.openDownload(activity, label, episode1);
                    dialog.hide();
                    // With an empty episode list the loop body never runs, so nothing opens and
                    // the dialog stays visible.
                    break;
                }
                return;
            case 1:
                // The context comes from the fragment reached through owner.holder, and this
                // branch needs the payload to be a Media.
                Context context = ((QualityPickerCallback) host).owner.holder.fragment.context;
                String s = ((QualityOption) items.get(position)).url;
                AppUtils.castMediaToWeb(context, s, (Media) payload);
                dialog.hide();
                return;
            default:
                // The default branch takes its context from the cast controller that owns the
                // holder and needs a LatestEpisodes payload.
                CastController.CastHolder holder = ((QualitySelectionCallback2) host).owner;
                Context context1 = holder.controller.context;
                String s1 = ((QualityOption) items.get(position)).url;
                AppSession playerfragment = holder.controller.appSession;
                AppUtils.openLatestInWebCast(context1, s1, (LatestEpisodes) payload);
                dialog.hide();
                return;
        }
    }
}
