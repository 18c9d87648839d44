package medialisteners;

import android.view.View;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

/**
 * App click listener the shrinker kept under this name. Kind 2: a serie's play button; a serie plays by episode, so it
 * brings the season picker and its episodes into view (each episode goes through its own play gate).
 */
public final class PlayClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final Media media;
    public final int kind;

    public PlayClickListener(SerieDetailsActivity activity, Media media, int kind) {
        this.activity = activity;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.binding.scrollView.smoothScrollTo(0, activity.binding.seasonHeader.getTop());
    }
}
