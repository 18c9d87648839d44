/*
 * Opens a chosen stream quality for an episode or a movie from a picker dialog, then hides the
 * dialog. The type code picks both the callback class that holder is cast to and what payload
 * holds. In every branch, position indexes items, a list of QualityOption.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import app.ui.handlers.DetailsFragment;
import app.media.response.Episode;
import seasons.MediaSourceGroup;
import app.handlers.SourceListCallback;
import app.media.extractor.AdBuilder;
import app.hosts.models.QualityOption;
import analytics.AppUtils;

public final class SerieItemClickListener implements View.OnClickListener {
    public final int type;
    public final AdBuilder.ActionCallback holder;
    public final ArrayList items;
    public final int position;
    public final Object payload;
    public final Dialog dialog;

    /**
     * The first int is the list position and the second is the type code.
     */
    public SerieItemClickListener(int i, int i2, Dialog dialog, Object obj, ArrayList arrayList, AdBuilder.ActionCallback actionCallback) {
        this.type = i2;
        this.holder = actionCallback;
        this.items = arrayList;
        this.position = i;
        this.payload = obj;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                QualityResultCallback qualityResultCallback = (QualityResultCallback) this.holder;
                // Type 0 opens the episode without a session, unlike type 0 in
                // ItemPlayClickListener.
                AppUtils.openEpisode(qualityResultCallback.holder.this$0.context, ((QualityOption) this.items.get(this.position)).url, (Episode) this.payload);
                this.dialog.hide();
                return;
            case 1:
                AppUtils.openMedia(((SourceListCallback) this.holder).owner.holder.fragment.context, ((QualityOption) this.items.get(this.position)).url, (Media) this.payload);
                this.dialog.hide();
                return;
            default:
                DetailsFragment.FeaturedHolder.MediaSourceTask mediaSourceTask = (DetailsFragment.FeaturedHolder.MediaSourceTask) this.holder;
                // Other codes treat payload as a Media and open the first episode of its first
                // season, so both lists must be non-empty.
                AppUtils.openEpisode(mediaSourceTask.adapter.this$0.context, ((QualityOption) this.items.get(this.position)).url, (Episode) ((MediaSourceGroup) ((Media) this.payload).getSeasons().get(0)).getEpisodes().get(0));
                this.dialog.hide();
                return;
        }
    }
}
