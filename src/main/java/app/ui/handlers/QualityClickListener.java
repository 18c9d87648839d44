/*
 * Handles a player button in a quality dialog in one of two modes picked by kind, then hides that
 * dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.episode.LatestEpisodes;

import app.media.extractor.AdBuilder;
import app.hosts.models.QualityOption;

import java.util.ArrayList;

public final class QualityClickListener implements View.OnClickListener {
    public final int kind;
    public final AdBuilder.ActionCallback callback;
    public final Parcelable item;
    public final ArrayList sources;
    /**
     * When kind is 0 this is passed on as a playback position; for any other kind it picks the
     * source. QualitySelectionCallback3 passes its position here.
     */
    public final int index;
    public final Dialog dialog;

    public QualityClickListener(
            int index,
            int kind,
            Dialog dialog,
            Parcelable item,
            ArrayList sources,
            AdBuilder.ActionCallback callback) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
        this.sources = sources;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind){
            case 0:{
                // Kind 0 requires a QualitySelectionCallback3 callback and a Media item, or a
                // ClassCastException follows. It opens the first source's url and quality, with
                // index passed along as the position.
                QualitySelectionCallback3 selectionCallback = (QualitySelectionCallback3)this.callback;
                String s0 = ((QualityOption)this.sources.get(0)).url;
                String s1 = ((QualityOption)this.sources.get(0)).quality;
                DetailsFragment.FeaturedHolder.openMedia(selectionCallback.parent, (Media)this.item, s0, s1, this.index);
                this.dialog.hide();
                return;
            }
            default:{
                // Any other kind requires a QualitySelectCallback and a LatestEpisodes item, and
                // plays the source at index. For example, index 2 plays the third option's url.
                QualitySelectCallback qualitySelectCallback = (QualitySelectCallback) this.callback;
                String url = ((QualityOption) this.sources.get(this.index)).url;
                qualitySelectCallback.owner.playStream(0, (LatestEpisodes) this.item, url);
                this.dialog.hide();
            }
        }
    }
}
