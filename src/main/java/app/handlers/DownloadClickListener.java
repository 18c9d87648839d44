/*
 * Click handler for one entry of a quality list, switched on mode. Mode 0 reaches the history
 * fragment through a QualitySelectionCallback3 and calls AppUtils.downloadMovie with the tapped
 * URL and the source's first episode. Any other mode reaches the details fragment through a
 * PlaybackLaunchTask and calls AppUtils.downloadEpisodeWithSession with the URL, the first episode
 * of the first season and that fragment's session. Both branches hide the dialog afterwards.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import app.ui.handlers.DetailsFragment;
import app.ui.handlers.DetailsFragment.FeaturedHolder.PlaybackLaunchTask;
import app.media.response.Episode;
import app.media.extractor.AdBuilder;
import app.hosts.models.QualityOption;
import seasons.MediaSourceGroup;
import app.session.AppSession;
import app.media.sources.ServerSource;
import analytics.AppUtils;

/**
 * Downloads the chosen quality (mode 0) or hands it to Web Video Caster (any other mode). Mode 0 works from a ServerSource, any other mode from a Media.
 */
public final class DownloadClickListener implements View.OnClickListener {

    public final int mode;

    public final AdBuilder.ActionCallback callback;

    public final ArrayList qualities;

    public final int index;

    public final Object target;

    public final Dialog dialog;

    /**
     * The first int is the index into qualities and the second is the mode, which is the reverse
     * of the field order.
     */
    public DownloadClickListener(int i, int i2, Dialog dialog, Object obj, ArrayList arrayList, AdBuilder.ActionCallback actionCallback) {
        this.mode = i2;
        this.callback = actionCallback;
        this.qualities = arrayList;
        this.index = i;
        this.target = obj;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // The mode must match the callback type; a mismatch fails here with
                // ClassCastException.
                HistoryFragment.HistoryFragmentHolder.PlaybackRequest owner = ((QualitySelectionCallback3) this.callback).owner;
                Context context = owner.holder.fragment.context;
                String url = ((QualityOption) this.qualities.get(this.index)).url;
                // Only the first episode is used, so an empty episode list throws
                // IndexOutOfBoundsException before the dialog is hidden.
                Episode episode = (Episode) ((ServerSource) this.target).getEpisodes().get(0);
                AppSession session = owner.holder.fragment.session;
                AppUtils.downloadMovie(context, url, episode);
                // hide() keeps the dialog instance instead of dismissing it.
                this.dialog.hide();
                break;
            }
            default: {
                DetailsFragment.FeaturedHolder featuredHolder = ((PlaybackLaunchTask) this.callback).holder;
                AppUtils.downloadEpisodeWithSession(featuredHolder.fragment.context, ((QualityOption) this.qualities.get(this.index)).url,
                        (Episode) ((MediaSourceGroup) ((Media) this.target).getSeasons().get(0)).getEpisodes().get(0), featuredHolder.fragment.appSession);
                this.dialog.hide();
                break;
            }
        }
    }
}
