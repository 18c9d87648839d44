/*
 * One click handler class serves two screens, with mode choosing how owner is cast and where the
 * link comes from. Mode 0 treats owner as a MediaOptionsOwner and opens the link at index of the
 * media's links through openMovieInOtherApp. Any other mode treats owner as a
 * DetailsFragment.FeaturedHolder and sends a video from the media's source groups through
 * playEpisodeWithSession. Both paths hide the dialog afterwards.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import analytics.AppUtils;
import app.session.AppSession;
import app.ui.handlers.DetailsFragment;
import com.cynotia.data.local.entity.Media;
import app.media.links.MediaLink;

import java.util.List;

public final class MultiModeCastClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Typed as Object because its real type depends on mode; passing the wrong holder for the mode
     * fails with ClassCastException in onClick.
     */
    public final Object owner;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public MultiModeCastClickListener(Object owner, Media media, int index, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    HistoryFragment.HistoryFragmentHolder holder = ((HistoryFragment.HistoryFragmentHolder.MediaOptionsOwner) owner).holder;
                    Context context = holder.fragment.context;
                    Media media = this.media;
                    List<MediaLink> links = media.getLinks();
                    int index = this.index;
                    // index must be valid for getLinks(), otherwise get throws and the dialog is
                    // not hidden.
                    String url = links.get(index).getUrl();
                    AppSession session = holder.fragment.session;
                    MediaLink link = media.getLinks().get(index);
                    AppUtils.openMovieInOtherApp(context, url, media);
                    dialog.hide();
                    return;
                }
            default:
                {
                    DetailsFragment fragment = ((DetailsFragment.FeaturedHolder) owner).fragment;
                    Context context = fragment.context;
                    Media media = this.media;
                    // Hands the video at index of the first episode in the first source group to Web Video Caster,
                    // passing the fragment's session along.
                    AppUtils.playEpisodeWithSession(context, media.getSourceGroups().get(0).getEpisodes().get(0).getVideos().get(this.index).getLink(),
                            media.getSourceGroups().get(0).getEpisodes().get(0), fragment.appSession);
                    dialog.hide();
                    return;
                }
        }
    }
}
