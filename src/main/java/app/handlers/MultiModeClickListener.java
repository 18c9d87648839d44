/*
 * Click handler for two screens where mode picks the owner type and the link source. Mode 0 casts
 * owner to MediaOptionsOwner and passes the URL at index plus the MediaLink at that same index to
 * openMediaLinkWithSource. Any other mode casts owner to DetailsFragment.FeaturedHolder and opens
 * a source-group video through openInMxPlayer. Each path hides the dialog after the call.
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

public final class MultiModeClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Object-typed since mode decides whether it is a MediaOptionsOwner or a FeaturedHolder; a
     * mismatch throws ClassCastException on click.
     */
    public final Object owner;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public MultiModeClickListener(Object owner, Media media, int index, Dialog dialog, int mode) {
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
                    String url = links.get(index).getUrl();
                    AppSession session = holder.fragment.session;
                    // The URL and the MediaLink both come from index, so they describe the same
                    // link; an out-of-range index throws before the call.
                    AppUtils.openMediaLinkWithSource(context, url, media, media.getLinks().get(index));
                    dialog.hide();
                    return;
                }
            default:
                {
                    Context context = ((DetailsFragment.FeaturedHolder) owner).fragment.context;
                    Media media = this.media;
                    // Hands the video at index of the first episode in the first source group to MX Player.
                    // Both lists must be non-empty.
                    AppUtils.openInMxPlayer(context, media.getSourceGroups().get(0).getEpisodes().get(0).getVideos().get(this.index).getLink(),
                            media.getSourceGroups().get(0).getEpisodes().get(0));
                    dialog.hide();
                    return;
                }
        }
    }
}
