/*
 * Click handler shared by two kinds of rows, chosen by kind. Kind 0 treats target as an Episode
 * and holder as an EpisodeViewHolder, and plays the episode only when its stream flag equals 1,
 * then dismisses the dialog. Any other kind treats them as a Media and a FeaturedHolder, opens a
 * link taken from the media's videos, then hides the dialog.
 */
package anime.details.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.data.local.entity.Media;

import analytics.AppUtils;
import app.media.response.Episode;
import app.media.response.StreamLink;
import app.ui.handlers.DetailsFragment;

public class AvailabilityClickListener implements View.OnClickListener {
    /**
     * kind must match the runtime types of holder and target, or the casts in onClick throw
     * ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final RecyclerView.ViewHolder holder;
    public final int index;
    public final Dialog dialog;

    public AvailabilityClickListener(RecyclerView.ViewHolder holder, Object target , int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.target = target;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: // Episode list entry
                EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) this.holder;
                Episode  episode = (Episode) target;
                // Any stream value other than 1 shows a toast and returns before playing, so the
                // dialog stays open.
                if(episode.getStream() != 1){
                    Toast.makeText(holder.adapter.context,"Stream is currently not available for this Media",Toast.LENGTH_SHORT).show();
                    return;
                }
                holder.playEpisode(episode, index);
                dialog.dismiss();
                break;
            default: // Featured media entry
                DetailsFragment.FeaturedHolder holder2 = (DetailsFragment.FeaturedHolder) this.holder;
                Media media = (Media) target;
                // Hands video index of the first episode of the first season to VLC; an empty season,
                // episode or video list throws.
                AppUtils.openEpisodeLink(holder2.fragment.context,((StreamLink) media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index)).getLink(),media.getSeasons().get(0).getEpisodes().get(0));
                // hide only makes the dialog invisible without dismissing it, unlike the dismiss
                // call in the episode branch.
                dialog.hide();
                break;
        }
    }
}
