/*
 * Click handler shared by two dialogs, where kind chooses how target and payload are read. Kind 0
 * treats them as a cast holder and a latest episode and casts that episode at the stored position.
 * Any other kind treats them as a featured holder and a Media and plays a media link. In both
 * cases the dialog is hidden afterwards.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.episode.LatestEpisodes;

public final class EpisodeOrMediaClickListener implements View.OnClickListener {
    /**
     * This value must match the types passed as target and payload, because the casts in onClick
     * throw ClassCastException on a mismatch.
     */
    public final int kind;
    public final RecyclerView.ViewHolder target;
    public final Parcelable payload;
    public final int position;
    public final Dialog dialog;

    public EpisodeOrMediaClickListener(RecyclerView.ViewHolder target, Parcelable payload, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CastController.CastHolder castHolder = (CastController.CastHolder) target;
                LatestEpisodes episode = (LatestEpisodes) payload;
                String link = episode.getLink();
                castHolder.castEpisode(position, episode, link);
                dialog.hide();
                break;
            }
            default: {
                DetailsFragment.FeaturedHolder featured = (DetailsFragment.FeaturedHolder) target;
                Media media = (Media) payload;
                // The link index is taken from the media's first link, while the stored position
                // is passed separately as the third argument.
                featured.playMediaLink(media, media.getMediaLinks().get(0).getIndex(), position);
                dialog.hide();
                break;
            }
        }
    }
}
