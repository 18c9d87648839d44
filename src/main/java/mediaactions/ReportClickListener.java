package mediaactions;

import android.view.View;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

/** App click listener the shrinker kept under this name. Kind 1: the serie's report button opens its report dialog (MediaActionListener2 kind 1). */
public final class ReportClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final Media media;
    public final int kind;

    public ReportClickListener(SerieDetailsActivity activity, Media media, int kind) {
        this.activity = activity;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        new app.listeners.MediaActionListener2(activity, media, 1).onClick(view);
    }
}
