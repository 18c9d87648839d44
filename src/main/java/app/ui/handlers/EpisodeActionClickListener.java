/*
 * Handles a click on a player option once a list of quality options has been resolved. Each caller
 * has its own constructor, and a type tag records which one was used. Type 0 plays a latest
 * episode through the ad-dismiss holder at the chosen quality. Type 1 streams a media entity with
 * the first quality's URL. Type 2 streams a latest episode at the chosen quality. Every branch
 * then hides the dialog. The owner and item fields are kept as general types and cast back in
 * onClick according to the tag.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import analytics.AppUtils;
import app.media.links.MediaLink;
import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;
import app.session.AppSession;

public final class EpisodeActionClickListener implements View.OnClickListener {

    /**
     * Only the constructors set this, to 0, 1 or 2, and value 2 falls to the default branch. The
     * tag must match the owner's concrete class, or the casts in onClick throw ClassCastException.
     */
    public final int type;
    public final AdBuilder.ActionCallback owner;
    public final Parcelable item;
    public final ArrayList qualities;
    public final int index;
    public final Dialog dialog;

    public EpisodeActionClickListener(QualitySelectionCallback owner, LatestEpisodes item, ArrayList qualities, int index, Dialog dialog) {
        this.type = 0;
        this.owner = owner;
        this.item = item;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
    }

    public EpisodeActionClickListener(QualitySelectCallback owner, ArrayList qualities, int index, LatestEpisodes item, Dialog dialog) {
        this.type = 2;
        this.owner = owner;
        this.qualities = qualities;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
    }

    public EpisodeActionClickListener(QualitySelectionCallback3 owner, ArrayList qualities, Media item, int index, Dialog dialog) {
        this.type = 1;
        this.owner = owner;
        this.qualities = qualities;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                QualitySelectionCallback callback = (QualitySelectionCallback) owner;
                String url = ((QualityOption) qualities.get(index)).url;
                AdController.AdDismissHolder.playEpisode(callback.holder, (LatestEpisodes) item, url);
                dialog.hide();
                break;
            }
            case 1: {
                DetailsFragment.FeaturedHolder parent = ((QualitySelectionCallback3) owner).parent;
                Context context = parent.fragment.context;
                // This branch always takes the URL from the first quality, whatever index was
                // given. Here index is checked against the media's videos list instead, and must
                // be below that list's size.
                String url = ((QualityOption) qualities.get(0)).url;
                AppSession session = parent.fragment.appSession;
                Media media = (Media) item;
                MediaLink stream = media.getVideos().get(index);
                AppUtils.streamMedia(context, url, media);
                dialog.hide();
                break;
            }
            default: {
                CastQueueHost.EpisodeAdapterBinder binder = ((QualitySelectCallback) owner).owner;
                Context context = binder.host.context;
                String url = ((QualityOption) qualities.get(index)).url;
                AppSession session = binder.host.settingsRepository;
                AppUtils.streamLatestEpisode(context, url, (LatestEpisodes) item);
                dialog.hide();
                break;
            }
        }
    }
}
