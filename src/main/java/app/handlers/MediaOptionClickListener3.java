/*
 * Click handler that takes its URL from the first quality option in both branches, switched on
 * mode. Mode 0 treats the callback as a SourceListCallback and passes the URL and the media to
 * AppUtils.openMovieInOtherApp. Any other mode treats the callback as a MediaSourceTask and passes
 * the URL, with the first episode of the media's first season, to AppUtils.launchMovie. Both
 * branches hide the dialog afterwards.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import app.ui.handlers.DetailsFragment;
import app.ui.handlers.DetailsFragment.FeaturedHolder.MediaSourceTask;
import app.media.response.Episode;
import app.media.extractor.AdBuilder;
import app.hosts.models.QualityOption;
import seasons.MediaSourceGroup;
import app.session.AppSession;
import analytics.AppUtils;

public final class MediaOptionClickListener3 implements View.OnClickListener {

    public final int mode;

    public final AdBuilder.ActionCallback callback;

    public final ArrayList qualities;

    public final Media media;

    public final Dialog dialog;

    /**
     * The mode comes last and no index is taken, because only option 0 is read.
     */
    public MediaOptionClickListener3(AdBuilder.ActionCallback actionCallback, ArrayList arrayList, Media media, Dialog dialog, int i) {
        this.mode = i;
        this.callback = actionCallback;
        this.qualities = arrayList;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // qualities must be non-empty, and the callback must be a SourceListCallback or
                // the cast throws.
                AppUtils.openMovieInOtherApp(((SourceListCallback) this.callback).owner.holder.fragment.context, ((QualityOption) this.qualities.get(0)).url, this.media);
                this.dialog.hide();
                break;
            default: {
                // MediaSourceTask exposes its FeaturedHolder through the field named adapter.
                DetailsFragment.FeaturedHolder featuredHolder = ((MediaSourceTask) this.callback).adapter;
                Context context = featuredHolder.fragment.context;
                String url = ((QualityOption) this.qualities.get(0)).url;
                Episode episode = (Episode) ((MediaSourceGroup) this.media.getSeasons().get(0)).getEpisodes().get(0);
                AppSession session = featuredHolder.fragment.appSession;
                AppUtils.launchMovie(context, url, episode);
                this.dialog.hide();
                break;
            }
        }
    }
}
