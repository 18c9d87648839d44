package detaillisteners;

import android.view.View;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

/** App click listener the shrinker kept under this name. Action 0: the serie's My List button adds or removes it. */
public final class DetailActionClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final Media media;
    public final int action;

    public DetailActionClickListener(SerieDetailsActivity activity, Media media, int action) {
        this.activity = activity;
        this.media = media;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        activity.toggleFavorite();
    }
}
