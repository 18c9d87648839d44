/*
 * Plays a link chosen in a server-pick dialog, and the constructor used fixes the mode. The first
 * constructor sets mode 0: it takes a QualitySelectCallback and a ServerSource and opens the link
 * with openInWebCast for the source's first episode. The second sets mode 1: it takes a
 * LinksCallback and a LatestEpisodes and opens the link with openEpisodeStream. In both, list
 * holds QualityOption items, index picks one, and the dialog is hidden, not dismissed.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cynotia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ui.handlers.CastController;
import app.ui.handlers.LinksCallback;
import app.media.response.Episode;
import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;
import app.media.sources.ServerSource;
import app.session.AppSession;
import analytics.AppUtils;

public final class EpisodeServerClickListener implements View.OnClickListener {
    public final int mode;
    public final AdBuilder.ActionCallback callback;
    public final ArrayList list;
    public final int index;
    public final Object payload;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        // The constructors set mode only to 0 or 1, so the default branch handles exactly mode 1.
        switch (mode) {
            case 0:
                QualitySelectCallback launcher = (QualitySelectCallback) callback;
                // Opens the picked link once, for the first episode in the source, and hides
                // the dialog. An empty episode list opens nothing and leaves the dialog showing.
                for (Episode episode : ((ServerSource) payload).getEpisodes()) {
                    SerieDetailsHelper helper = launcher.host;
                    AppUtils.openInWebCast(helper.activity, ((QualityOption) list.get(index)).url, episode, helper.activity.appState);
                    dialog.hide();
                    break;
                }
                return;
            default:
                // Mode 1 hands the option at index to Web Video Caster through the cast
                // controller's context.
                CastController.CastHolder castHolder = ((LinksCallback) callback).holder;
                Context context = castHolder.controller.context;
                String streamLink = ((QualityOption) list.get(index)).url;
                AppSession session = castHolder.controller.appSession;
                AppUtils.openEpisodeStream(context, streamLink, ((LatestEpisodes) payload));
                dialog.hide();
        }
    }

    /**
     * which is the position tapped in the quality list and becomes index. The handler's host
     * supplies the activity and its appState in onClick.
     */
    public EpisodeServerClickListener(QualitySelectCallback traktSerieStreamHandler, ServerSource series, ArrayList list, int which, Dialog dialog) {
        mode = 0;
        this.callback = traktSerieStreamHandler;
        this.payload = series;
        this.list = list;
        this.index = which;
        this.dialog = dialog;
    }

    /**
     * mLatestEpisodes is stored as the payload that the mode 1 branch casts back to
     * LatestEpisodes. position must be within links.
     */
    public EpisodeServerClickListener(int position, Dialog dialog, LatestEpisodes mLatestEpisodes,
                                      ArrayList links, LinksCallback callback) {
        mode = 1;
        this.callback = callback;
        this.list = links;
        this.index = position;
        this.payload = mLatestEpisodes;
        this.dialog = dialog;
    }
}
